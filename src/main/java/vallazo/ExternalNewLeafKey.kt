package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeExternalNewLeafKey). */
data class ExternalNewLeafKey (
    var `leafId`: kotlin.String,
    var `publicKey`: kotlin.ByteArray
) {
    companion object
}
