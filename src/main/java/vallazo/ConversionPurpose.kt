package vallazo

/** A tagged union of the wallet SDK's bindings, as FfiConverterTypeConversionPurpose reads and writes it (tag = variant number). */
sealed class ConversionPurpose {
    data class OngoingPayment(
        val `paymentRequest`: kotlin.String
    ) : ConversionPurpose() {
        companion object
    }

    object SelfTransfer : ConversionPurpose()

    object AutoConversion : ConversionPurpose()

    companion object
}
