package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeUnsignedLnurlPayPackage). */
data class UnsignedLnurlPayPackage (
    var `id`: kotlin.String,
    var `payload`: kotlin.ByteArray
) {
    companion object
}
