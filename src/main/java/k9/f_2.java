package k9;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

/** Play services' GoogleApi; b(kind, call) runs a call as a read (0), a write (1) or a best-effort write (2). */
public class f_2 extends GoogleApi {
    @SuppressWarnings("unchecked")
    public f_2(Context context, Api api, Api.ApiOptions options, GoogleApi.Settings settings) {
        super(context, api, options, settings);
    }

    @SuppressWarnings("unchecked")
    public final Task b(int kind, TaskApiCall call) {
        switch (kind) {
            case 0:
                return doRead(call);
            case 1:
                return doWrite(call);
            default:
                return doBestEffortWrite(call);
        }
    }
}
