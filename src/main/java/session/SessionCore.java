package session;

import android.view.KeyEvent;

/**
 * media3's MediaSessionImpl as its compiled session code reads it (the stand-in j7.j1_2 is one):
 * its stub with the connected controllers, its session, callback handler, player (sessionContext)
 * and media button resumption handler.
 */
public abstract class SessionCore {
    /** media3's MediaSessionStub: controllerManager keeps the connected controllers. */
    public static final class Stub {
        public final ControllerManager controllerManager = new ControllerManager();
    }

    /** media3's ConnectedControllersManager. */
    public static final class ControllerManager {
        public final java.util.List<ControllerRecord> controllers = new java.util.concurrent.CopyOnWriteArrayList<>();

        public void removeController(ControllerRecord controller) {
            controllers.remove(controller);
        }
    }

    public final Stub sessionStub = new Stub();
    public SessionState sessionState;
    public SessionCallbackHandler callbackHandler;
    public Object resumptionHandler;
    public final SessionContext sessionContext = new SessionContext();
    public ControllerRecord notificationController;
    public final java.util.List<KeyEvent> mediaButtons = new java.util.ArrayList<>();

    public abstract boolean isReleased();

    public boolean isNotificationController(ControllerRecord controller) {
        return controller != null && controller == notificationController;
    }

    /** The stand-in plays nothing, so a media button is only kept. */
    public boolean dispatchMediaButton(KeyEvent keyEvent, boolean doubleTap) {
        mediaButtons.add(keyEvent);
        return true;
    }
}
