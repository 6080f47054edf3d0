package vallazo

/** An enum of the wallet SDK's bindings; FfiConverterTypeWebhookEventType writes ordinal + 1. */
enum class WebhookEventType {
    PAYMENT_SUCCEEDED,
    PAYMENT_PENDING,
    PAYMENT_FAILED,
    DEPOSIT_CLAIMED;
    companion object
}
