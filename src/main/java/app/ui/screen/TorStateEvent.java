/*
 * A ContinuationHandle subtype that passes a string, a listener and event levels unchanged to
 * super.
 */
package app.ui.screen;

import tor.control.ContinuationHandle;
import tor.control.EventLevels;
import tor.control.EventListener2;

public final class TorStateEvent extends ContinuationHandle {
    public TorStateEvent(String str, EventListener2 eventListener2, EventLevels eventLevels) {
        super(str, eventListener2, eventLevels);
    }
}
