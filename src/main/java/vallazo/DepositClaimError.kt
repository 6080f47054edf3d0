package vallazo

/** A tagged union of the wallet SDK's bindings, as FfiConverterTypeDepositClaimError reads and writes it (tag = variant number). */
sealed class DepositClaimError {
    data class MaxDepositClaimFeeExceeded(
        val `tx`: kotlin.String,
        val `vout`: kotlin.UInt,
        val `maxFee`: Fee?,
        val `requiredFeeSats`: kotlin.ULong,
        val `requiredFeeRateSatPerVbyte`: kotlin.ULong
    ) : DepositClaimError() {
        companion object
    }

    data class MissingUtxo(
        val `tx`: kotlin.String,
        val `vout`: kotlin.UInt
    ) : DepositClaimError() {
        companion object
    }

    data class Generic(
        val `message`: kotlin.String
    ) : DepositClaimError() {
        companion object
    }

    companion object
}
