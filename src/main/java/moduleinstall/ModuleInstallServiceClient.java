package moduleinstall;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import ya.q_2;

/**
 * Binds to the module install service through its start action. The descriptor from r() must match
 * the one used in n().
 */
public final class ModuleInstallServiceClient extends com.google.android.gms.common.internal.a_2 {
    @Override
    public final int i() {
        return 17895000;
    }

    @Override
    public final IInterface n(IBinder binder) {
        // A null binder yields null instead of a proxy.
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        // An in-process binder is returned as is; a remote one is wrapped in a new proxy.
        if (localInterface instanceof ModuleInstallServiceProxy) {
            return (ModuleInstallServiceProxy) localInterface;
        }
        return new ModuleInstallServiceProxy(binder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", 1);
    }

    @Override
    public final com.google.android.gms.common.Feature[] o() {
        return w9.b_2.d;
    }

    @Override
    public final String r() {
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

    public ModuleInstallServiceClient(Context context, Looper looper, int id, q_2 settings, k9.g_2 callbacks, k9.h_2 listener) {
        super(context, looper, id, settings, callbacks, listener);
    }
}
