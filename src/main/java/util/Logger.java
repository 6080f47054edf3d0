package util;

import android.util.Log;

/** media3's Log and Assertions as its compiled session code calls them: warn logs, checkState throws when false. */
public final class Logger {
    private Logger() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
