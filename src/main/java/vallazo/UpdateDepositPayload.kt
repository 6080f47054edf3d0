package vallazo

/** A tagged union of the wallet SDK's bindings, as FfiConverterTypeUpdateDepositPayload reads and writes it (tag = variant number). */
sealed class UpdateDepositPayload {
    data class ClaimError(
        val `error`: DepositClaimError
    ) : UpdateDepositPayload() {
        companion object
    }

    data class Refund(
        val `refundTxid`: kotlin.String,
        val `refundTx`: kotlin.String
    ) : UpdateDepositPayload() {
        companion object
    }

    data class InstantClaim(
        val `status`: InstantClaimStatus
    ) : UpdateDepositPayload() {
        companion object
    }

    companion object
}
