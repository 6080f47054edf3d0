package vallazo

/** A tagged union of the wallet SDK's bindings, as FfiConverterTypeMaxFee reads and writes it (tag = variant number). */
sealed class MaxFee {
    data class Fixed(
        val `amount`: kotlin.ULong
    ) : MaxFee() {
        companion object
    }

    data class Rate(
        val `satPerVbyte`: kotlin.ULong
    ) : MaxFee() {
        companion object
    }

    data class NetworkRecommended(
        val `leewaySatPerVbyte`: kotlin.ULong
    ) : MaxFee() {
        companion object
    }

    companion object
}
