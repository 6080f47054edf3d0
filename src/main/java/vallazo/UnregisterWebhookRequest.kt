package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeUnregisterWebhookRequest reads and writes it. */
data class UnregisterWebhookRequest (
    var `webhookId`: kotlin.String
) {
    companion object
}
