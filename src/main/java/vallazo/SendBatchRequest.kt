package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeSendBatchRequest). */
data class SendBatchRequest (
    var `prepareResponse`: PrepareSendBatchResponse,
    var `idempotencyKey`: kotlin.String? = null
) {
    companion object
}
