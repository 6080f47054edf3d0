/*
 * Connection-side client for the module-install service. n turns the bound IBinder into a
 * ModuleInstallServiceProxy. The other overrides return fixed values for the service descriptor,
 * the start action, the feature list, a constant and a flag.
 */
package moduleinstall;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

public final class ModuleInstallServiceClient extends com.google.android.gms.common.internal.a_2 {
    @Override
    public final int i() {
        return 17895000;
    }

    @Override
    public final IInterface n(IBinder binder) {
        // A null binder gives null, and a same-process object that is already a
        // ModuleInstallServiceProxy is reused. Anything else is wrapped in a new proxy, so the
        // result is always null or that type, which is what ModuleInstallTask's cast needs.
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        if (localInterface instanceof ModuleInstallServiceProxy) {
            return (ModuleInstallServiceProxy) localInterface;
        }
        return new ModuleInstallServiceProxy(binder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", 1);
    }

    @Override
    public final com.google.android.gms.common.Feature[] o() {
        return com.google.android.gms.internal.base.zav.zab;
    }

    @Override
    public final String r() {
        // Must match the descriptor string used in n.
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    public final String s() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override
    public final boolean t() {
        return true;
    }

    public ModuleInstallServiceClient(Context context, Looper looper, int id, ClientSettings settings, com.google.android.gms.common.api.internal.ConnectionCallbacks callbacks, com.google.android.gms.common.api.internal.OnConnectionFailedListener listener) {
        super(context, looper, id, settings, callbacks, listener);
    }
}
