package session;

/** media3's MediaSession as its notification code reads it: token is its session token. */
public final class SessionState {
    public final Object token;

    public SessionState(Object token) {
        this.token = token;
    }
}
