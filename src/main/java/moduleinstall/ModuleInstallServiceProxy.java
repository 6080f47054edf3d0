/*
 * Named ca.a_2 subclass that ModuleInstallServiceClient creates and ModuleInstallTask casts the
 * service to.
 */
package moduleinstall;

import android.os.IBinder;

public final class ModuleInstallServiceProxy extends ca.a_2 {
    public ModuleInstallServiceProxy(IBinder binder, String descriptor, int type) {
        super(binder, descriptor, type);
    }
}
