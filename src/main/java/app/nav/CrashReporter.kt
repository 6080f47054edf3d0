package app.nav

import android.content.Context
import java.io.File

/**
 * The crash report that CrashLogHandler writes to crash_log.txt in the app's files directory,
 * as AppNav offers it on the next start: whether one is waiting, its text, and removing it.
 */
object CrashReporter {
    private const val FILE_NAME = "crash_log.txt"

    private fun file(context: Context): File = File(context.filesDir, FILE_NAME)

    fun hasPendingReport(context: Context): Boolean = file(context).exists()

    /** The saved report, or an empty string when there is none or it can't be read. */
    fun readReport(context: Context): String =
        try {
            file(context).readText()
        } catch (ignored: Exception) {
            ""
        }

    fun clear(context: Context) {
        file(context).delete()
    }
}
