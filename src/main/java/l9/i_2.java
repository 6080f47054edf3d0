package l9;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;

/**
 * Play services' TaskApiCall.Builder with the fields the compiled callers set: a the features,
 * b whether missing features resolve themselves, c the method key, d the call; a() builds.
 */
public final class i_2 {
    public Feature[] a;
    public boolean b = true;
    public int c;
    public RemoteCall d;

    @SuppressWarnings("unchecked")
    public final TaskApiCall a() {
        TaskApiCall.Builder builder = TaskApiCall.builder().run(this.d).setAutoResolveMissingFeatures(this.b).setMethodKey(this.c);
        if (this.a != null) {
            builder.setFeatures(this.a);
        }
        return builder.build();
    }
}
