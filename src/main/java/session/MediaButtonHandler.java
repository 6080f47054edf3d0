package session;

/** media3's MediaSessionLegacyStub media button handler: session, and the pending single-tap task. */
public final class MediaButtonHandler {
    public final SessionCore session;
    public Object pendingTask;

    public MediaButtonHandler(SessionCore session) {
        this.session = session;
    }
}
