/*
 * media3 stand-in (androidx.media3 is not served): ListenerSet.Event, an event that is invoked
 * with each listener.
 */
package d5;

public interface i_2 {
    void invoke(Object listener);
}
