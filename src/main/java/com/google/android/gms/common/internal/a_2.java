package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

/**
 * Play services' GmsClient with its overridable members under the names the compiled clients use:
 * i the minimum APK version, n the service interface of a binder, o the API features, r the service
 * descriptor, s the start action, t whether the client uses client telemetry; q is getService.
 */
public abstract class a_2<T extends IInterface> extends GmsClient<T> {
    public a_2(Context context, Looper looper, int id, ClientSettings settings, ConnectionCallbacks callbacks,
            OnConnectionFailedListener listener) {
        super(context, looper, id, settings, callbacks, listener);
    }

    public abstract int i();

    public abstract T n(IBinder binder);

    public abstract Feature[] o();

    public abstract String r();

    public abstract String s();

    public abstract boolean t();

    public final T q() throws DeadObjectException {
        return getService();
    }

    @Override
    public int getMinApkVersion() {
        return i();
    }

    @Override
    protected T createServiceInterface(IBinder binder) {
        return n(binder);
    }

    @Override
    public Feature[] getApiFeatures() {
        return o();
    }

    @Override
    protected String getServiceDescriptor() {
        return r();
    }

    @Override
    protected String getStartServiceAction() {
        return s();
    }

    @Override
    public boolean usesClientTelemetry() {
        return t();
    }
}
