package service

import android.util.Log
import logging.Severity

/** A service that logs under its [tag]: lines go to logcat at their severity. */
interface Loggable {
    val tag: String?

    fun log(severity: Severity, message: String) {
        val t = tag ?: "Service"
        when (severity) {
            Severity.DEBUG -> Log.d(t, message)
            Severity.INFO -> Log.i(t, message)
            Severity.WARN -> Log.w(t, message)
            Severity.ERROR -> Log.e(t, message)
        }
    }
}
