/*
 * media3 stand-in (androidx.media3 is not served): MediaSessionLegacyStub as its media item
 * callbacks read it: g is its session (MediaSessionImpl).
 */
package j7;

public final class s1_2 {
    public final j1_2 g;

    public s1_2(j1_2 session) {
        this.g = session;
    }
}
