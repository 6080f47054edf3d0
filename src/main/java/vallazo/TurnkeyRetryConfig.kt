package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeTurnkeyRetryConfig reads and writes it. */
data class TurnkeyRetryConfig (
    var `initialDelayMs`: kotlin.ULong,
    var `multiplier`: kotlin.Double,
    var `maxDelayMs`: kotlin.ULong,
    var `maxRetries`: kotlin.UInt,
    var `requestTimeoutMs`: kotlin.ULong
) {
    companion object
}
