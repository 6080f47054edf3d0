package moduleinstall;

import android.content.Context;

import app.nostr.c1_2;

import ha.t;

import i5.l_2;
import i5.o1_2;

import java.util.Arrays;

import k9.j_2;

/**
 * Client facade for installing optional modules; API is built once when the class loads.
 */
public final class ModuleInstallClient extends k9.f_2 {
    public static final l_2 API;

    static {
        o1_2 apiKey = new o1_2(3);
        fa.b_2 apiBuilder = new fa.b_2(3);
        API = new l_2("ModuleInstall.API", apiBuilder, apiKey);
    }

    public ModuleInstallClient(Context context, l_2 api, k9.b_2 options, k9.e_2 settings) {
        super(context, api, options, settings);
    }

    /**
     * Rejects an empty or null-containing argument list. If none of the APIs declares an optional
     * feature, returns an already completed result and makes no binder call.
     */
    public final t installModules(j_2... apis) {
        int length = apis.length;
        m9.t.a("Please provide at least one OptionalModuleApi.", length > 0);
        for (int i = 0; i < length; i++) {
            m9.t.f(apis[i], "Requested API must not be null.");
        }
        ModuleInstallRequest request = ModuleInstallRequest.fromModules(Arrays.asList(apis), false);
        if (request.features.isEmpty()) {
            return c1_2.c(new com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse(true, 0));
        }
        l9.i_2 builder = new l9.i_2();
        // Mode 0 selects transaction 1 and the availability callback in ModuleInstallTask.
        builder.d = new ModuleInstallTask(this, request, 0);
        builder.a = new com.google.android.gms.common.Feature[]{w9.b_2.c};
        builder.c = 27301;
        builder.b = false;
        return b(0, builder.a());
    }
}
