package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeWebhook). */
data class Webhook (
    var `id`: kotlin.String,
    var `url`: kotlin.String,
    var `eventTypes`: List<WebhookEventType>
) {
    companion object
}
