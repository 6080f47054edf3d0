/*
 * media3 stand-in (androidx.media3 is not served): MediaSessionImpl's PlayerListener, which the
 * session adds to its player wrapper.
 */
package j7;

public final class h1_2 {
    public final j1_2 a;
    public final w2_2 b;

    public h1_2(j1_2 session, w2_2 player) {
        this.a = session;
        this.b = player;
    }
}
