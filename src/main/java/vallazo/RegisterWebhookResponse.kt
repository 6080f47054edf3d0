package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeRegisterWebhookResponse reads and writes it. */
data class RegisterWebhookResponse (
    var `webhookId`: kotlin.String
) {
    companion object
}
