/*
 * media3 stand-in (androidx.media3 is not served): Util, as the app's code calls it: a the SDK level,
 * f the empty byte array, N postOrRun (runs at once on the handler's thread, else posts), V usToMs,
 * T splitCodecs (a codecs string split at its commas).
 */
package d5;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class y_2 {
    public static final int a = Build.VERSION.SDK_INT;
    public static final byte[] f = new byte[0];

    private y_2() {
    }

    public static boolean N(Handler handler, Runnable runnable) {
        if (!handler.getLooper().getThread().isAlive()) {
            return false;
        }
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }

    public static long V(long timeUs) {
        return (timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE) ? timeUs : timeUs / 1000;
    }

    public static String[] T(String codecs) {
        if (codecs == null || codecs.trim().isEmpty()) {
            return new String[0];
        }
        return codecs.trim().split("(\\s*,\\s*)", -1);
    }
}
