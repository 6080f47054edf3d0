package vallazo

/** A tagged union of the wallet SDK's bindings, as FfiConverterTypeProvisionalPaymentDetails reads and writes it (tag = variant number). */
sealed class ProvisionalPaymentDetails {
    data class Bitcoin(
        val `withdrawalAddress`: kotlin.String
    ) : ProvisionalPaymentDetails() {
        companion object
    }

    data class Lightning(
        val `invoice`: kotlin.String
    ) : ProvisionalPaymentDetails() {
        companion object
    }

    data class Spark(
        val `payRequest`: kotlin.String
    ) : ProvisionalPaymentDetails() {
        companion object
    }

    data class Token(
        val `tokenId`: kotlin.String,
        val `payRequest`: kotlin.String
    ) : ProvisionalPaymentDetails() {
        companion object
    }

    companion object
}
