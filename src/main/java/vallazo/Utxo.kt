package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeUtxo). */
data class Utxo (
    var `txid`: kotlin.String,
    var `vout`: kotlin.UInt,
    var `value`: kotlin.ULong,
    var `status`: TxStatus
) {
    companion object
}
