package session;

import com.cynoren.app.ui.component.WispPlaybackService;

/**
 * media3's MediaNotificationManager.MediaControllerListener: the notification controller of a
 * session ([key]) of the service; connected turns true once that controller connects.
 */
public final class NotificationListener {
    public final WispPlaybackService service;
    public final ControllerKey key;
    public boolean connected;

    public NotificationListener(WispPlaybackService service, ControllerKey key) {
        this.service = service;
        this.key = key;
    }

    public void onConnected() {
        connected = true;
    }
}
