/*
 * media3 stand-in (androidx.media3 is not served): ListenerSet.IterationFinishedEvent, invoked with
 * each listener and the flags of the events sent in one iteration.
 */
package d5;

import app.media.FlagSet;

public interface j_2 {
    void i(Object listener, FlagSet flags);
}
