package vallazo

/** A tagged union of the wallet SDK's bindings, as FfiConverterTypeTransferTarget reads and writes it (tag = variant number). */
sealed class TransferTarget {
    data class Spark(
        val `address`: kotlin.String,
        val `sparkInvoice`: kotlin.String?
    ) : TransferTarget() {
        companion object
    }

    data class Lightning(
        val `bolt11`: kotlin.String,
        val `lnurlPay`: LnurlPayContext?,
        val `feePolicy`: FeePolicy,
        val `completionTimeoutSecs`: kotlin.UInt?
    ) : TransferTarget() {
        companion object
    }

    data class CoopExit(
        val `address`: kotlin.String,
        val `feeQuote`: SendOnchainFeeQuote,
        val `confirmationSpeed`: OnchainConfirmationSpeed
    ) : TransferTarget() {
        companion object
    }

    companion object
}
