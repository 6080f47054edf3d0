package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeExternalFrostSignatureShare). */
data class ExternalFrostSignatureShare (
    var `bytes`: kotlin.ByteArray
) {
    companion object
}
