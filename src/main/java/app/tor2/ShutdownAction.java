/*
 * Performs one of two shutdown steps on a TorController, picked by the state given at
 * construction: state 0 launches DaemonOff in the controller's scope, and any other state stops
 * the controller's monitor with a null argument.
 */
package app.tor2;

import app.nostr.Launcher;

import app.ui.screen.DaemonOff;

import tor.control.Executable;

public final class ShutdownAction implements Executable {
    public final int $$streamestream$app_schedule_task$switch;
    public final TorController streamcontext;

    public ShutdownAction(TorController context, int state) {
        this.$$streamestream$app_schedule_task$switch = state;
        this.streamcontext = context;
    }

    @Override
    public final void execute() {
        switch($$streamestream$app_schedule_task$switch) {
            case 0:
                Launcher.launch$default(streamcontext.scope, DaemonOff.INSTANCE, null, 2);
                break;
            default:
                streamcontext.monitor.stop(null);
        }
    }
}
