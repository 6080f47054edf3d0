package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeExternalIdentifier). */
data class ExternalIdentifier (
    var `bytes`: kotlin.ByteArray
) {
    companion object
}
