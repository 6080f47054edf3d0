package session;

/** The session a media notification controller is kept for (media3's MediaNotificationManager map key). */
public final class ControllerKey {
    public final SessionCore session;

    public ControllerKey(SessionCore session) {
        this.session = session;
    }
}
