/*
 * Client for the Play services module-install API. installModules checks its arguments, merges the
 * APIs' optional features into a ModuleInstallRequest, and sends it through a ModuleInstallTask
 * unless there is nothing to ask for.
 */
package moduleinstall;

import android.content.Context;

import app.nostr.c1_2;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api.ClientKey;

import java.util.Arrays;

import com.google.android.gms.common.api.OptionalModuleApi;

public final class ModuleInstallClient extends k9.f_2 {
    public static final Api API;

    static {
        ClientKey apiKey = new ClientKey();
        fa.b_2 apiBuilder = new fa.b_2(3);
        API = new Api("ModuleInstall.API", apiBuilder, apiKey);
    }

    public ModuleInstallClient(Context context, Api api, com.google.android.gms.common.api.Api.ApiOptions options, com.google.android.gms.common.api.GoogleApi.Settings settings) {
        super(context, api, options, settings);
    }

    public final Task installModules(OptionalModuleApi... apis) {
        int length = apis.length;
        // Zero APIs, or any null API, fails here before a request is built.
        m9.t.a("Please provide at least one OptionalModuleApi.", length > 0);
        for (int i = 0; i < length; i++) {
            m9.t.f(apis[i], "Requested API must not be null.");
        }
        ModuleInstallRequest request = ModuleInstallRequest.fromModules(Arrays.asList(apis), false);
        // When no API lists any optional feature, returns at once with
        // ModuleAvailabilityResponse(true, 0) through c1_2.c and never contacts the service.
        if (request.features.isEmpty()) {
            return c1_2.c(new com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse(true, 0));
        }
        l9.i_2 builder = new l9.i_2();
        // Mode 0 makes the task send transaction 1 and accept availability results.
        builder.d = new ModuleInstallTask(this, request, 0);
        builder.a = new com.google.android.gms.common.Feature[]{com.google.android.gms.internal.base.zav.zaa};
        builder.c = 27301;
        builder.b = false;
        return b(0, builder.a());
    }
}
