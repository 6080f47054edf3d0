/*
 * Runs one of two actions picked by the state given at construction: state 0 casts the held object
 * to DaemonHandler and stops it, and any other state casts it to Runner and runs it.
 */
package app.tor2;

import app.ui.screen.DaemonHandler;

import tasks.Runner;

import tor.control.Executable;

public final class ActionTask implements Executable {
    public final int $$streamestream$app_schedule_task$switch;
    public final Object streamprofile;

    public ActionTask(Object profile, int state) {
        this.$$streamestream$app_schedule_task$switch = state;
        this.streamprofile = profile;
    }

    @Override
    public final void execute() {
        switch($$streamestream$app_schedule_task$switch) {
            case 0:
                DaemonHandler profile = (DaemonHandler) streamprofile;
                profile.stop();
                break;
            default:
                // A held object whose type does not match the state throws ClassCastException at
                // the cast.
                Runner runner = (Runner) streamprofile;
                runner.run();
        }
    }
}
