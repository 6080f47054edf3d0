package vallazo

/** A tagged union of the wallet SDK's bindings, as FfiConverterTypeOutspend reads and writes it (tag = variant number). */
sealed class Outspend {
    object Unspent : Outspend()

    data class Spent(
        val `txid`: kotlin.String,
        val `vin`: kotlin.UInt,
        val `status`: TxStatus
    ) : Outspend() {
        companion object
    }

    companion object
}
