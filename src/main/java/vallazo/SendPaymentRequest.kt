package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeSendPaymentRequest reads and writes it. */
data class SendPaymentRequest (
    var `prepareResponse`: PrepareSendPaymentResponse,
    var `options`: SendPaymentOptions? = null,
    var `idempotencyKey`: kotlin.String? = null
) {
    companion object
}
