package app.nostr;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Play services' Tasks: c is a task already completed with the result. */
public final class c1_2 {
    private c1_2() {
    }

    public static Task c(Object result) {
        return Tasks.forResult(result);
    }
}
