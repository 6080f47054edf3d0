package common

import android.util.Log

object LogHelper {
    /** Logs a warning under [tag]: [prefix] followed by the failure's [message]. */
    fun logWarning(prefix: String, message: String?, tag: String) {
        Log.w(tag, prefix + message)
    }
}
