package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeUnsignedPaymentPackage). */
data class UnsignedPaymentPackage (
    var `id`: kotlin.String,
    var `payload`: kotlin.ByteArray
) {
    companion object
}
