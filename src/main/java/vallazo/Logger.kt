package vallazo

/** Receives the wallet SDK's log entries (given to initLogging). */
interface Logger {
    fun `log`(`l`: LogEntry)

    companion object
}
