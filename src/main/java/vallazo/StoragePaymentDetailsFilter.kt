/*
 * Picks, through one of three variants, conditions on Spark, token or Lightning payment details;
 * StorageListPaymentsRequest takes a list of them, and every field of each variant may be null.
 */
package vallazo

/** A tagged union of the wallet SDK's bindings (FfiConverterTypeStoragePaymentDetailsFilter). */
sealed class StoragePaymentDetailsFilter {
    data class Spark(
        val `htlcStatus`: List<SparkHtlcStatus>?,
        val `conversionRefundNeeded`: kotlin.Boolean?
    ) : StoragePaymentDetailsFilter() {
        companion object
    }

    data class Token(
        val `conversionRefundNeeded`: kotlin.Boolean?,
        val `txHash`: kotlin.String?
    ) : StoragePaymentDetailsFilter() {
        companion object
    }

    data class Lightning(
        val `htlcStatus`: List<SparkHtlcStatus>?
    ) : StoragePaymentDetailsFilter() {
        companion object
    }

    companion object
}
