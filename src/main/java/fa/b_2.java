/*
 * Builds the client object for a Google Play services API when the API framework asks for one,
 * choosing what to build from the kind fixed at construction.
 */
package fa;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

import moduleinstall.ModuleInstallServiceClient;

/**
 * The client builder of a play-services API, chosen by kind: kind 3 builds the module install
 * service client (client id 308).
 */
public final class b_2 extends Api.AbstractClientBuilder {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options,
            ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        // The kind is checked on every call, so one builder always yields the same client type.
        switch (this.kind) {
            case 3:
                return new ModuleInstallServiceClient(context, looper, 308, settings, callbacks, listener);
            default:
                // Any kind other than 3 fails here, on the first build request, not when the
                // builder is constructed.
                throw new UnsupportedOperationException();
        }
    }
}
