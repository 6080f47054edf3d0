/*
 * media3 stand-in (androidx.media3 is not served): the checks and the log of media3's util
 * package, as the app's code calls them: i checks a condition, g checks a value is not null, m, D
 * and p log a warning or an error through android.util.Log.
 */
package d5;

import android.util.Log;

public final class a_2 {

    private a_2() {
    }

    public static void i(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static <T> T g(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** Logs an informational message. */
    public static void C(String tag, String message) {
        Log.i(tag, message);
    }

    public static void m(String tag, String message) {
        Log.w(tag, message);
    }

    public static void D(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static void p(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
