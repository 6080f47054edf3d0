package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeLogEntry reads and writes it. */
data class LogEntry (
    var `line`: kotlin.String,
    var `level`: kotlin.String
) {
    companion object
}
