/*
 * Callable that reads the ML SDK instance id from the given SharedPrefManager when it runs, so the
 * lookup can be submitted to an executor. call() returns getMlSdkInstanceId() whatever caseIndex
 * holds; values outside 0 to 3 go to the default branch, which makes the same call.
 */
package app.base;

import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.util.concurrent.Callable;

public final class InstanceIdTask implements Callable {

    public final int caseIndex;

    public final SharedPrefManager prefManager;

    /**
     * Both fields are final and set once here, so a task always reads through the manager it was
     * built with.
     */
    public InstanceIdTask(SharedPrefManager prefManager, int caseIndex) {

        this.caseIndex = caseIndex;

        this.prefManager = prefManager;
    }

    @Override
    public final Object call() {
        Object instanceId;
        switch (this.caseIndex) {
            case 0:
                instanceId = this.prefManager.getMlSdkInstanceId();
                break;
            case 1:
                instanceId = this.prefManager.getMlSdkInstanceId();
                break;
            case 2:
                instanceId = this.prefManager.getMlSdkInstanceId();
                break;
            case 3:
                instanceId = this.prefManager.getMlSdkInstanceId();
                break;
            default:
                instanceId = this.prefManager.getMlSdkInstanceId();
                break;
        }

        return instanceId;
    }
}
