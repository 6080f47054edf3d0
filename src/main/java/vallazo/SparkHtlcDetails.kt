package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeSparkHtlcDetails). */
data class SparkHtlcDetails (
    var `paymentHash`: kotlin.String,
    var `preimage`: kotlin.String? = null,
    var `expiryTime`: kotlin.ULong,
    var `status`: SparkHtlcStatus
) {
    companion object
}
