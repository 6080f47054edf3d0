/*
 * A ComposeUtils subtype that passes the track info, success handler, listener and event levels on
 * unchanged to super.
 */
package app.ui.screen;

import tor.control.EventLevels;
import tor.control.EventListener2;
import tor.control.SuccessHandler;

public final class TorStateChange extends ComposeUtils {
    public TorStateChange(TrackInfo trackInfo, SuccessHandler successHandler, EventListener2 eventListener2, EventLevels eventLevels) {
        super(trackInfo, successHandler, eventListener2, eventLevels);
    }
}
