package vallazo

/** A tagged union of the wallet SDK's bindings (FfiConverterTypeConversionType). */
sealed class ConversionType {
    object FromBitcoin : ConversionType()

    data class ToBitcoin(
        val `fromTokenIdentifier`: kotlin.String
    ) : ConversionType() {
        companion object
    }

    companion object
}
