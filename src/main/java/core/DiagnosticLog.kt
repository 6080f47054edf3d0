package core

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileWriter
import java.io.Writer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The diagnostic log that the "diagnostic_mode" setting turns on (WispApp reads the setting at
 * start, the settings toggle sets it): while [enabled], [log] writes each line to logcat and,
 * once [open] has run, appends it with a timestamp to diagnostic_log.txt in the app's files
 * folder. [writer] is shared under [lock].
 */
object DiagnosticLog {
    @Volatile
    @JvmField
    var enabled: Boolean = false

    @JvmField
    val lock = Any()

    @JvmField
    var writer: Writer? = null

    /** Opens the log file for appending, once; a failure leaves logging to logcat only. */
    @JvmStatic
    fun open(context: Context) {
        synchronized(lock) {
            if (writer != null) return
            writer = try {
                FileWriter(File(context.filesDir, "diagnostic_log.txt"), true)
            } catch (e: Exception) {
                Log.w("DiagnosticLog", "Cannot open the diagnostic log", e)
                null
            }
        }
    }

    /** Opens the log at the app's start (WispApp calls it when the setting is on). */
    @JvmStatic
    fun start(context: Context) = open(context)

    @JvmStatic
    fun log(tag: String, message: String) {
        if (!enabled) return
        Log.d(tag, message)
        synchronized(lock) {
            val w = writer ?: return
            try {
                val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())
                w.write("$time $tag: $message\n")
                w.flush()
            } catch (_: Exception) {
                // A failed write drops the line; the app goes on.
            }
        }
    }

    /** An error: always to logcat, and into the log (with the throwable's stack trace) while enabled. */
    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
        if (!enabled) return
        log(tag, if (throwable == null) message else message + "\n" + throwable.stackTraceToString())
    }
}
