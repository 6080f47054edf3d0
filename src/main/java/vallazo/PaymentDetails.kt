/*
 * Holds a payment's details as one of five variants. Spark, Token and Lightning each carry an
 * optional conversionInfo, while Withdraw and Deposit hold only transaction identifiers.
 */
package vallazo

/** A tagged union of the wallet SDK's bindings, as FfiConverterTypePaymentDetails reads and writes it (tag = variant number). */
sealed class PaymentDetails {
    /**
     * All three fields are nullable but have no defaults, so each must be passed, even as null.
     */
    data class Spark(
        val `invoiceDetails`: SparkInvoicePaymentDetails?,
        val `htlcDetails`: SparkHtlcDetails?,
        val `conversionInfo`: ConversionInfo?
    ) : PaymentDetails() {
        companion object
    }

    data class Token(
        val `metadata`: TokenMetadata,
        val `txHash`: kotlin.String,
        val `txType`: TokenTransactionType,
        val `invoiceDetails`: SparkInvoicePaymentDetails?,
        val `conversionInfo`: ConversionInfo?
    ) : PaymentDetails() {
        companion object
    }

    /**
     * Here htlcDetails is required, while in Spark it is nullable. The three lnurl fields are each
     * nullable on their own.
     */
    data class Lightning(
        val `description`: kotlin.String?,
        val `invoice`: kotlin.String,
        val `destinationPubkey`: kotlin.String,
        val `htlcDetails`: SparkHtlcDetails,
        val `lnurlPayInfo`: LnurlPayInfo?,
        val `lnurlWithdrawInfo`: LnurlWithdrawInfo?,
        val `lnurlReceiveMetadata`: LnurlReceiveMetadata?,
        val `conversionInfo`: ConversionInfo?
    ) : PaymentDetails() {
        companion object
    }

    data class Withdraw(
        val `txId`: kotlin.String
    ) : PaymentDetails() {
        companion object
    }

    data class Deposit(
        val `txId`: kotlin.String,
        val `vout`: kotlin.UInt
    ) : PaymentDetails() {
        companion object
    }

    companion object
}
