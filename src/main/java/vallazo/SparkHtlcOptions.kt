package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeSparkHtlcOptions). */
data class SparkHtlcOptions (
    var `paymentHash`: kotlin.String,
    var `expiryDurationSecs`: kotlin.ULong
) {
    companion object
}
