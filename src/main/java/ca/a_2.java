package ca;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The base of a play-services binder proxy: it holds the remote binder and the interface
 * descriptor, and sends one-way transactions.
 */
public class a_2 implements IInterface {
    public final IBinder d;
    public final String e;

    public a_2(IBinder remote, String descriptor, int unused) {
        this.d = remote;
        this.e = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.d;
    }

    /** Sends the parcel as a one-way transaction of the given code, then recycles it. */
    public final void A0(Parcel data, int code) throws RemoteException {
        try {
            this.d.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
