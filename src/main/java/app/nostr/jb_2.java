package app.nostr;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Play services' TaskUtil: completes a task with the result, or fails it with the status. */
public final class jb_2 {
    private jb_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(Status status, Object result, TaskCompletionSource source) {
        TaskUtil.setResultOrApiException(status, result, (TaskCompletionSource<Object>) source);
    }
}
