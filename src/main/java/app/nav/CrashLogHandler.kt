/*
 * Writes a report of an uncaught exception to a text file in the app's files directory, then
 * passes the exception to TrackReader.defaultHandler. The report holds the local time, package
 * version, device, SDK level and the stack trace as returned by TrackReader.formatStackTrace.
 */
package app.nav

import android.os.Build
import app.nav.DefaultHandlerHolder as TrackReader
import com.cynoren.app.WispApp
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CrashLogHandler(private val app: WispApp) : Thread.UncaughtExceptionHandler {
    /**
     * Any Exception thrown while building or writing the report is swallowed, so the exception is
     * still passed on at the end.
     */
    override fun uncaughtException(thread: Thread, e: Throwable) {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val timeStr = sdf.format(Date())

            // If the package lookup fails, the version is recorded as unknown.
            val versionName = try {
                val info = app.packageManager.getPackageInfo(app.packageName, 0)
                "${info.versionName} (${info.longVersionCode})"
            } catch (ignored: Exception) {
                "unknown"
            }

            val log = buildString {
                appendLine("Wisp Crash Report")
                appendLine("=================")
                appendLine("Time: $timeStr")
                appendLine("Version: $versionName")
                appendLine("Device: ${Build.MANUFACTURER} ${Build.MODEL}")
                appendLine("Android: ${Build.VERSION.SDK_INT}")
                appendLine()
                appendLine("Stack trace:")
                appendLine(TrackReader.formatStackTrace(e.stackTraceToString()))
            }

            // writeText replaces any earlier file, so only the latest crash is kept.
            val outFile = File(app.filesDir, "crash_log.txt")
            outFile.writeText(log)
        } catch (ignored: Exception) { }

        // Pass the exception on to the stored default handler, if set
        TrackReader.defaultHandler?.uncaughtException(thread, e)
    }
}
