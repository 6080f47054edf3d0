package vallazo

/** A tagged union of the wallet SDK's bindings, as FfiConverterTypeCrossChainProviderContext reads and writes it (tag = variant number). */
sealed class CrossChainProviderContext {
    data class Orchestra(
        val `quoteId`: kotlin.String,
        val `depositAddress`: kotlin.String,
        val `depositAmount`: java.math.BigInteger
    ) : CrossChainProviderContext() {
        companion object
    }

    data class Boltz(
        val `swapId`: kotlin.String,
        val `invoice`: kotlin.String,
        val `invoiceAmountSats`: kotlin.ULong,
        val `maxSlippageBps`: kotlin.UInt
    ) : CrossChainProviderContext() {
        companion object
    }

    companion object
}
