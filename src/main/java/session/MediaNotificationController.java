package session;

import android.os.Bundle;
import android.os.Looper;

import com.cynoren.app.ui.component.WispPlaybackService;

/**
 * media3's MediaController of a session's media notification, as its compiled code reads it:
 * checkThread (calls come on its looper), impl its implementation. The stand-in connects at once.
 */
public final class MediaNotificationController {
    public final WispPlaybackService service;
    public final SessionState sessionState;
    public final Bundle connectionHints;
    public final NotificationListener listener;
    public final Looper looper;
    public final ControllerFuture future;
    public final SessionImplBase impl = new SessionImplBase();

    public MediaNotificationController(WispPlaybackService service, SessionState sessionState, Bundle connectionHints, NotificationListener listener, Looper looper, ControllerFuture future) {
        this.service = service;
        this.sessionState = sessionState;
        this.connectionHints = connectionHints;
        this.listener = listener;
        this.looper = looper;
        this.future = future;
        this.impl.connected = true;
    }

    public void checkThread() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("MediaController method is called from a wrong thread.");
        }
    }
}
