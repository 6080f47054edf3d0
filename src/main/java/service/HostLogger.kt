package service

import android.util.Log
import logging.LogMessage
import logging.Priority

/** Where a service host writes its lines: logcat under [tag]. */
open class HostLogger(private val tag: String) {
    open fun log(priority: Priority, message: LogMessage) {
        val text = message.toString()
        when (priority) {
            Priority.DEBUG -> Log.d(tag, text)
            Priority.INFO -> Log.i(tag, text)
            Priority.WARN -> Log.w(tag, text)
            Priority.ERROR -> Log.e(tag, text)
        }
    }
}
