package session;

/**
 * A merged task class of which kind 7 is known: media3's legacy stub task for a media button of a
 * controller other than the notification: the button goes to the session.
 */
public final class SessionRunnable implements Runnable {
    public final SessionCallbackHandler handler;
    public final int kind;
    public android.view.KeyEvent keyEvent;

    public SessionRunnable(SessionCallbackHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (keyEvent != null) {
            ((SessionCore) (Object) handler.sessionImpl).dispatchMediaButton(keyEvent, false);
        }
    }
}
