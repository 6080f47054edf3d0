package common

import android.os.Build
import android.os.Handler
import android.os.Looper

/** media3's Util as h_2 calls it: the SDK level, and postOrRun. */
object HandlerUtils {
    @JvmField
    val sdkLevel: Int = Build.VERSION.SDK_INT

    /**
     * Runs [runnable] at once when called on [handler]'s thread, else posts it there. False when the
     * handler's looper is quitting and the runnable could not be posted.
     */
    @JvmStatic
    fun post(handler: Handler, runnable: Runnable): Boolean {
        if (!handler.looper.thread.isAlive) {
            return false
        }
        if (handler.looper == Looper.myLooper()) {
            runnable.run()
            return true
        }
        return handler.post(runnable)
    }
}
