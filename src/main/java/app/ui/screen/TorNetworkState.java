/*
 * The base for the network states. It turns a bit mask into enabled and active fields and names
 * each state for display as Disabled or Enabled.
 */
package app.ui.screen;

import app.nostr.IllegalBranchException;

public abstract class TorNetworkState {
    public final boolean flagActive;
    public final boolean flagEnabled;

    public TorNetworkState(int flags) {
        // The meaning is inverted: flags 0 makes both fields true, while flags 3 makes both false.
        boolean enabled = (flags & 1) == 0;
        boolean active = (flags & 2) == 0;
        this.flagEnabled = enabled;
        this.flagActive = active;
    }

    @Override // java.lang.Object
    public String toString() {
        String str;
        StringBuilder sb = new StringBuilder("TorState.Network.");
        if (this instanceof NetworkDisabled) {
            str = "Disabled";
        } else if (this instanceof NetworkEnabled) {
            str = "Enabled";
        } else {
            // Any subtype other than NetworkDisabled or NetworkEnabled throws here.
            throw new IllegalBranchException(0);
        }
        sb.append(str);
        return sb.toString();
    }
}
