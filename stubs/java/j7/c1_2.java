/*
 * media3 stand-in (androidx.media3 is not served): a media session service's connected
 * controller; a is its media notification state, whose v is the controller that it shows.
 */
package j7;

public final class c1_2 {

    public static final class NotificationState {
        public Object v;
    }

    public final NotificationState a = new NotificationState();
}
