package vallazo

/** A tagged union of the wallet SDK's bindings, as FfiConverterTypeConversionChain reads and writes it (tag = variant number). */
sealed class ConversionChain {
    object Spark : ConversionChain()

    object Lightning : ConversionChain()

    data class External(
        val `name`: kotlin.String,
        val `chainId`: kotlin.String?
    ) : ConversionChain() {
        companion object
    }

    companion object
}
