package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeExternalTxOutput). */
data class ExternalTxOutput (
    var `value`: kotlin.ULong,
    var `scriptPubkey`: kotlin.ByteArray
) {
    companion object
}
