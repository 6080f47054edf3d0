package logging

import android.util.Log

/** Logging with a throwable. */
object DebugLog {
    fun error(tag: String, message: String, e: Throwable?) { Log.e(tag, message, e) }
}
