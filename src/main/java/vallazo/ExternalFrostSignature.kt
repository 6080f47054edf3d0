package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeExternalFrostSignature). */
data class ExternalFrostSignature (
    var `bytes`: kotlin.ByteArray
) {
    companion object
}
