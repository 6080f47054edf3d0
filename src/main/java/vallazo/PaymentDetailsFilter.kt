package vallazo

/** A tagged union of the wallet SDK's bindings, as FfiConverterTypePaymentDetailsFilter reads and writes it (tag = variant number). */
sealed class PaymentDetailsFilter {
    data class Spark(
        val `htlcStatus`: List<SparkHtlcStatus>?,
        val `conversionRefundNeeded`: kotlin.Boolean?
    ) : PaymentDetailsFilter() {
        companion object
    }

    data class Token(
        val `conversionRefundNeeded`: kotlin.Boolean?,
        val `txHash`: kotlin.String?,
        val `txType`: TokenTransactionType?
    ) : PaymentDetailsFilter() {
        companion object
    }

    data class Lightning(
        val `htlcStatus`: List<SparkHtlcStatus>?
    ) : PaymentDetailsFilter() {
        companion object
    }

    companion object
}
