package app.nav

/**
 * The crash handler's shared state: [defaultHandler] is the uncaught-exception handler that was
 * installed before CrashLogHandler (WispApp keeps it here), to which CrashLogHandler passes each
 * crash on after writing its report; [formatStackTrace] gives the stack trace as the report
 * shows it, without the trailing line breaks.
 */
object DefaultHandlerHolder {
    @Volatile
    @JvmField
    var defaultHandler: Thread.UncaughtExceptionHandler? = null

    @JvmStatic
    fun formatStackTrace(trace: String): String = trace.trimEnd()
}
