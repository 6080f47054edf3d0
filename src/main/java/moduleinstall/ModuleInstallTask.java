/*
 * Remote call that sends a ModuleInstallRequest to the module-install service and ties its reply
 * to a TaskCompletionSource. accept builds a ModuleInstallCallbackStub whose variant matches mode.
 * It then writes the token, callback binder and request into a Parcel and calls A0 with the
 * transaction number.
 */
package moduleinstall;

import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleInstallTask implements com.google.android.gms.common.api.internal.RemoteCall {
    /**
     * Mode 0 sends transaction 1 and expects an availability result; any other value sends
     * transaction 2, with an extra null binder, and expects an intent result.
     */
    public final int mode;
    public final ModuleInstallRequest request;

    public ModuleInstallTask(ModuleInstallClient client, ModuleInstallRequest request, int mode) {
        this.mode = mode;
        this.request = request;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws android.os.RemoteException {
        int mode = this.mode;
        ModuleInstallRequest request = this.request;
        ModuleInstallServiceClient moduleInstallServiceClient = (ModuleInstallServiceClient) obj;
        TaskCompletionSource kVar = (TaskCompletionSource) obj2;
        switch (mode) {
            case 0:
                // Stub variant 0 accepts only onAvailabilityResult, so any other reply throws
                // inside the stub.
                ModuleInstallCallbackStub moduleInstallCallbackStub = new ModuleInstallCallbackStub(kVar, 0);
                ModuleInstallServiceProxy moduleInstallServiceProxy = (ModuleInstallServiceProxy) moduleInstallServiceClient.q();
                Parcel parcel = Parcel.obtain();
                // Writes follow the order the service reads them: interface token, callback
                // binder, then the request.
                parcel.writeInterfaceToken(moduleInstallServiceProxy.e);
                int ignored = w9.a_2.a;
                parcel.writeStrongBinder(moduleInstallCallbackStub);
                w9.a_2.c(parcel, request);
                moduleInstallServiceProxy.A0(parcel, 1);
                return;
            default:
                ModuleInstallCallbackStub moduleInstallCallbackStub2 = new ModuleInstallCallbackStub(kVar, 1);
                ModuleInstallServiceProxy moduleInstallServiceProxy2 = (ModuleInstallServiceProxy) moduleInstallServiceClient.q();
                Parcel parcel2 = Parcel.obtain();
                parcel2.writeInterfaceToken(moduleInstallServiceProxy2.e);
                int ignored2 = w9.a_2.a;
                parcel2.writeStrongBinder(moduleInstallCallbackStub2);
                w9.a_2.c(parcel2, request);
                parcel2.writeStrongBinder(null);
                moduleInstallServiceProxy2.A0(parcel2, 2);
                return;
        }
    }
}
