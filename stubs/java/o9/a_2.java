/* Stand-in: play-services' AIDL proxy base: d the remote binder, e its interface descriptor. */
package o9;

import android.os.IBinder;

public class a_2 {
    public final IBinder d;
    public final String e;

    public a_2(IBinder remote, String descriptor) {
        this.d = remote;
        this.e = descriptor;
    }
}
