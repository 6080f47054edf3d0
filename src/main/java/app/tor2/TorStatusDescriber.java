/*
 * Builds a status string for a TorController when invoked. State 0 reports the controller as
 * destroyed, and any other state reports it ready, tagged with its service id.
 */
package app.tor2;

import kotlin.jvm.functions.Function0;

import je.p_2;

public final class TorStatusDescriber implements Function0 {
    public final int $$streamestream$app_schedule_task$switch;
    public final TorController tor;

    public TorStatusDescriber(TorController tor, int state) {
        this.$$streamestream$app_schedule_task$switch = state;
        this.tor = tor;
    }

    @Override
    public final Object invoke() {
        switch($$streamestream$app_schedule_task$switch) {
            case 0:
                return tor + ".isDestroyed[true]";
            // An id of 8 characters or fewer appears unchanged inside "Tor[fid=...] IS READY";
            // only longer ids get the shortened form around an ellipsis.
            default:
                // Long ids are shortened to their first and last four characters.
                return "Tor[fid=" + (tor.serviceId.value().length() <= 8 ? tor.serviceId.value() : (p_2.k0(4, tor.serviceId.value()) + "\u2026" + p_2.l0(4, tor.serviceId.value()))) + "] IS READY";
        }
    }
}
