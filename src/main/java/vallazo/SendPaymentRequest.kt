package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeSendPaymentRequest reads and writes it. */
data class SendPaymentRequest (
    var `prepareResponse`: PrepareSendPaymentResponse,
    var `options`: SendPaymentOptions?,
    var `idempotencyKey`: kotlin.String?
) {
    companion object
}
