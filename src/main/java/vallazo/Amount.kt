package vallazo

/** A tagged union of the wallet SDK's bindings (FfiConverterTypeAmount). */
sealed class Amount {
    data class Bitcoin(
        val `amountMsat`: kotlin.ULong
    ) : Amount() {
        companion object
    }

    data class Currency(
        val `iso4217Code`: kotlin.String,
        val `fractionalAmount`: kotlin.ULong
    ) : Amount() {
        companion object
    }

    companion object
}
