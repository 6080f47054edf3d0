/*
 * Tears down part of a TorService, chosen by the state given at construction: state 0 shuts down
 * the service's TorProcess, and any other state calls stop on the service itself.
 */
package app.tor2;

import app.tor.TorProcess;

import service.TorService;

import tor.control.Executable;

public final class DestroyTask implements Executable {
    public final int $$streamestream$app_schedule_task$switch;
    public final TorService streamt1;

    public DestroyTask(TorService service, int state) {
        this.$$streamestream$app_schedule_task$switch = state;
        this.streamt1 = service;
    }

    @Override
    public final void execute() {
        TorProcess process;
        switch($$streamestream$app_schedule_task$switch) {
            case 0:
                process = streamt1.process;
                // A service with no process set makes state 0 do nothing.
                if (process != null) {
                    process.shutdown();
                }
                break;
            default:
                streamt1.stop();
        }
    }
}
