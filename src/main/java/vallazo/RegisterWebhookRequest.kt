package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeRegisterWebhookRequest reads and writes it. */
data class RegisterWebhookRequest (
    var `url`: kotlin.String,
    var `secret`: kotlin.String,
    var `eventTypes`: List<WebhookEventType>
) {
    companion object
}
