package util;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/** media3's Util as its compiled session code calls it: sdkInt, and postOrRun. */
public final class BundleVersion {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private BundleVersion() {
    }

    /** Runs at once on the handler's thread, else posts; false when the handler's thread is gone. */
    public static boolean postOrRun(Handler handler, Runnable runnable) {
        if (!handler.getLooper().getThread().isAlive()) {
            return false;
        }
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }
}
