/*
 * Declares the two result callbacks of the module-install service; ModuleInstallCallbackStub
 * implements them and accepts just one per variant.
 */
package moduleinstall;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface ModuleInstallCallbacks extends IInterface {
    void onIntentResult(Status status, com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse response);

    void onAvailabilityResult(Status status, com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse response);
}
