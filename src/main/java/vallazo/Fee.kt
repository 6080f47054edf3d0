package vallazo

/** A tagged union of the wallet SDK's bindings, as FfiConverterTypeFee reads and writes it (tag = variant number). */
sealed class Fee {
    data class Fixed(
        val `amount`: kotlin.ULong
    ) : Fee() {
        companion object
    }

    data class Rate(
        val `satPerVbyte`: kotlin.ULong
    ) : Fee() {
        companion object
    }

    companion object
}
