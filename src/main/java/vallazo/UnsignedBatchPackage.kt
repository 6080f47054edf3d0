package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeUnsignedBatchPackage). */
data class UnsignedBatchPackage (
    var `id`: kotlin.String,
    var `payload`: kotlin.ByteArray
) {
    companion object
}
