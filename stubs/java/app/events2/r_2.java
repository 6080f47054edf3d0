/*
 * media3 stand-in (androidx.media3 is not served): media3's legacy MediaBrowserServiceCompat as
 * app.events2.Observer reads it: f the connection being served (null outside of its callbacks),
 * whose d is the connected browser's user info.
 */
package app.events2;

public class r_2 {
    public Connection f;

    public static final class Connection {
        public final p0_2 d;

        public Connection(p0_2 browserInfo) {
            this.d = browserInfo;
        }
    }
}
