/*
 * media3 stand-in (androidx.media3 is not served): the media1 session holder of a session's
 * legacy stub; a is its MediaSessionCompat, which the session activates when it starts.
 */
package app.events2;

public final class d0_2 {

    public static final class SessionCompat {
        public boolean active;

        public void setActive(boolean active) {
            this.active = active;
        }
    }

    public final SessionCompat a = new SessionCompat();
}
