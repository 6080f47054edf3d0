/*
 * Represents a parsed input as one of fifteen variants, each a data class with a single field v1.
 * Because the class is sealed, a when expression with no else branch must cover every variant, so
 * adding a variant breaks such expressions until they handle it.
 */
package vallazo

/** A tagged union of the wallet SDK's bindings, as FfiConverterTypeInputType reads and writes it (tag = variant number). */
sealed class InputType {
    data class BitcoinAddress(
        val `v1`: BitcoinAddressDetails
    ) : InputType() {
        companion object
    }

    data class Bolt11Invoice(
        val `v1`: Bolt11InvoiceDetails
    ) : InputType() {
        companion object
    }

    data class Bolt12Invoice(
        val `v1`: Bolt12InvoiceDetails
    ) : InputType() {
        companion object
    }

    data class Bolt12Offer(
        val `v1`: Bolt12OfferDetails
    ) : InputType() {
        companion object
    }

    /**
     * LightningAddressDetails holds its own LnurlPayRequestDetails in payRequest, so both this
     * variant and LnurlPay reach the same pay details type.
     */
    data class LightningAddress(
        val `v1`: LightningAddressDetails
    ) : InputType() {
        companion object
    }

    data class LnurlPay(
        val `v1`: LnurlPayRequestDetails
    ) : InputType() {
        companion object
    }

    data class SilentPaymentAddress(
        val `v1`: SilentPaymentAddressDetails
    ) : InputType() {
        companion object
    }

    data class LnurlAuth(
        val `v1`: LnurlAuthRequestDetails
    ) : InputType() {
        companion object
    }

    /**
     * Url is the only variant whose v1 is a plain String rather than a details record.
     */
    data class Url(
        val `v1`: kotlin.String
    ) : InputType() {
        companion object
    }

    data class Bip21(
        val `v1`: Bip21Details
    ) : InputType() {
        companion object
    }

    data class Bolt12InvoiceRequest(
        val `v1`: Bolt12InvoiceRequestDetails
    ) : InputType() {
        companion object
    }

    data class LnurlWithdraw(
        val `v1`: LnurlWithdrawRequestDetails
    ) : InputType() {
        companion object
    }

    data class SparkAddress(
        val `v1`: SparkAddressDetails
    ) : InputType() {
        companion object
    }

    data class SparkInvoice(
        val `v1`: SparkInvoiceDetails
    ) : InputType() {
        companion object
    }

    data class CrossChainAddress(
        val `v1`: CrossChainAddressDetails
    ) : InputType() {
        companion object
    }

    /**
     * Empty companion objects here and on each variant give extension functions a place to attach
     * as InputType.Companion members.
     */
    companion object
}
