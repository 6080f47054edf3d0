package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeBatchRecipient reads and writes it. */
data class BatchRecipient (
    var `paymentRequest`: kotlin.String,
    var `amount`: java.math.BigInteger? = null,
    var `tokenIdentifier`: kotlin.String? = null
) {
    companion object
}
