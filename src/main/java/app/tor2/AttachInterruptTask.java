/*
 * Logs a task event through TaskLogger against the controller's root, and picks the message by the
 * state given at construction. State 0 only logs that the task is being attached as a child of the
 * handle. Any other state logs an interruption and then fails the task with an
 * InterruptedException that names the handle.
 */
package app.tor2;

import app.ui.screen.TaskLogger;
import app.ui.screen.TorHandle;
import app.ui.screen.TorTask;

import tor.control.Executable;

public final class AttachInterruptTask implements Executable {
    public final int $$streamestream$app_schedule_task$switch;
    public final TorController streamcontext;
    public final FormatBuilder streamservice;
    public final TorTask streamfid;
    public final TorHandle streamthreadHandle;

    public AttachInterruptTask(TorController context, FormatBuilder service, TorTask fid, TorHandle threadHandle, int state) {
        this.$$streamestream$app_schedule_task$switch = state;
        this.streamcontext = context;
        this.streamservice = service;
        this.streamfid = fid;
        this.streamthreadHandle = threadHandle;
    }

    @Override
    public final void execute() {
        switch($$streamestream$app_schedule_task$switch) {
            case 0:
                TaskLogger.log(streamcontext.root, streamservice, "Attaching " + streamfid + " as a child to " + streamthreadHandle);
                break;
            default:
                TaskLogger.log(streamcontext.root, streamservice, String.valueOf(streamfid) + " was interrupted by " + streamthreadHandle);
                TorTask task = streamfid;
                StringBuilder sb = new StringBuilder();
                sb.append("Interrupted by ");
                sb.append(streamthreadHandle);
                // The InterruptedException is handed to the task as its failure, not thrown, so
                // the current thread goes on; its message is "Interrupted by " followed by the
                // handle's string form.
                task.fail(new InterruptedException(sb.toString()));
        }
    }
}
