/*
 * Offers the same two logging actions as AttachInterruptTask but with the state meanings swapped.
 * State 0 logs the interruption and fails the task with an InterruptedException naming the
 * DaemonHandler. Any other state only logs that the task is being attached as a child of that
 * handler.
 */
package app.tor2;

import app.ui.screen.DaemonHandler;
import app.ui.screen.TaskLogger;
import app.ui.screen.TorTask;

import tor.control.Executable;

public final class InterruptAttachAction implements Executable {
    public final int $$streamestream$app_schedule_task$switch;
    public final TorController streamcontext;
    public final FormatBuilder streamservice;
    public final TorTask streamt1;
    public final DaemonHandler streamthreadHandle;

    public InterruptAttachAction(TorController context, FormatBuilder service, TorTask t1, DaemonHandler threadHandle, int state) {
        this.$$streamestream$app_schedule_task$switch = state;
        this.streamcontext = context;
        this.streamservice = service;
        this.streamt1 = t1;
        this.streamthreadHandle = threadHandle;
    }

    @Override
    public final void execute() {
        switch($$streamestream$app_schedule_task$switch) {
            case 0:
                TaskLogger.log(streamcontext.root, streamservice, String.valueOf(streamt1) + " was interrupted by " + streamthreadHandle);
                TorTask task = streamt1;
                StringBuilder sb = new StringBuilder();
                sb.append("Interrupted by ");
                sb.append(streamthreadHandle);
                // The exception is passed to the task as its failure, not thrown; its message is
                // "Interrupted by " followed by the handler's string form.
                task.fail(new InterruptedException(sb.toString()));
                break;
            default:
                TaskLogger.log(streamcontext.root, streamservice, "Attaching " + streamt1 + " as a child to " + streamthreadHandle);
        }
    }
}
