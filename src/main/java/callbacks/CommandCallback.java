package callbacks;

import android.util.Log;

import com.google.common.util.concurrent.FutureCallback;

/**
 * A merged callback class of which kind 2 is known: media3's MediaNotificationManager result of a
 * custom command sent by action name; a result other than success (code 0) or a failure is logged.
 */
public final class CommandCallback implements FutureCallback<Object> {
    public final String action;
    public final int kind;

    public CommandCallback(String action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        int code = result instanceof j7.d3_2 ? ((j7.d3_2) result).a : 0;
        if (code != 0) {
            Log.w("MediaNtfMng", "custom command " + action + " not successful (" + code + ")");
        }
    }

    @Override
    public void onFailure(Throwable error) {
        Log.w("MediaNtfMng", "custom command " + action + " produced an error: " + error.getMessage(), error);
    }
}
