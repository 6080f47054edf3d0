/*
 * Holds, as one of five variants, a payment destination together with its fee figures, so code
 * receiving a SendPaymentMethod branches with a when over the variant to reach them.
 */
package vallazo

/** A tagged union of the wallet SDK's bindings, as FfiConverterTypeSendPaymentMethod reads and writes it (tag = variant number). */
sealed class SendPaymentMethod {
    /**
     * Fee speeds come from feeQuote, which carries fast, medium and slow quotes and its own
     * expiresAt.
     */
    data class BitcoinAddress(
        val `address`: BitcoinAddressDetails,
        val `feeQuote`: SendOnchainFeeQuote
    ) : SendPaymentMethod() {
        companion object
    }

    /**
     * Only sparkTransferFeeSats may be null; lightningFeeSats is always present.
     */
    data class Bolt11Invoice(
        val `invoiceDetails`: Bolt11InvoiceDetails,
        val `sparkTransferFeeSats`: kotlin.ULong?,
        val `lightningFeeSats`: kotlin.ULong
    ) : SendPaymentMethod() {
        companion object
    }

    /**
     * fee here is a BigInteger, not a ULong, so it has no fixed upper bound.
     */
    data class SparkAddress(
        val `address`: kotlin.String,
        val `fee`: java.math.BigInteger,
        val `tokenIdentifier`: kotlin.String?
    ) : SendPaymentMethod() {
        companion object
    }

    data class SparkInvoice(
        val `sparkInvoiceDetails`: SparkInvoiceDetails,
        val `fee`: java.math.BigInteger,
        val `tokenIdentifier`: kotlin.String?
    ) : SendPaymentMethod() {
        companion object
    }

    /**
     * expiresAt is a String in this variant, unlike the ULong expiresAt of SendOnchainFeeQuote.
     */
    data class CrossChainAddress(
        val `route`: CrossChainRoutePair,
        val `recipientAddress`: kotlin.String,
        val `amountIn`: java.math.BigInteger,
        val `assetAmountIn`: java.math.BigInteger,
        val `estimatedOut`: java.math.BigInteger,
        val `feeAmount`: java.math.BigInteger,
        val `serviceFeeAmount`: java.math.BigInteger,
        val `serviceFeeAsset`: kotlin.String?,
        val `sourceTransferFeeSats`: kotlin.ULong,
        val `feeMode`: CrossChainFeeMode,
        val `expiresAt`: kotlin.String,
        val `providerContext`: CrossChainProviderContext
    ) : SendPaymentMethod() {
        companion object
    }

    companion object
}
