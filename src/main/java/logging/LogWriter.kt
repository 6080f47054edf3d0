package logging

/**
 * Where log lines go; flush reports whether anything was written out.
 */
abstract class LogWriter {
    abstract fun log(log: String)

    abstract fun flush(): Boolean
}
