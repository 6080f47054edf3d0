package moduleinstall;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

/**
 * Binder callback interface. Each method receives a status with its own response type.
 */
public interface ModuleInstallCallbacks extends IInterface {
    void onIntentResult(Status status, p9.c_2 response);

    void onAvailabilityResult(Status status, p9.a_2 response);
}
