/*
 * The callback shape for handling a track: it takes a listener and a success handler and returns a
 * ContinuationHandle.
 */
package app.ui.screen;

import tor.control.ContinuationHandle;
import tor.control.EventListener2;
import tor.control.SuccessHandler;

public interface TorEventHandler {
    ContinuationHandle handle(TrackInfo trackInfo, EventListener2 eventListener2, SuccessHandler successHandler);
}
