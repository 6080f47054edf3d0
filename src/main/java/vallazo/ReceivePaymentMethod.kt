/*
 * Describes how a payment is to be received: the two address variants need no settings and are
 * singletons, while the two invoice variants carry their parameters.
 */
package vallazo

/** A tagged union of the wallet SDK's bindings (FfiConverterTypeReceivePaymentMethod). */
sealed class ReceivePaymentMethod {
    object SparkAddress : ReceivePaymentMethod()

    data class SparkInvoice(
        val `amount`: java.math.BigInteger?,
        val `tokenIdentifier`: kotlin.String?,
        val `expiryTime`: kotlin.ULong?,
        val `description`: kotlin.String?,
        val `senderPublicKey`: kotlin.String?
    ) : ReceivePaymentMethod() {
        companion object
    }

    object BitcoinAddress : ReceivePaymentMethod()

    /**
     * Here description is required and amountSats may be null.
     */
    data class Bolt11Invoice(
        val `description`: kotlin.String,
        val `amountSats`: kotlin.ULong?
    ) : ReceivePaymentMethod() {
        companion object
    }

    companion object
}
