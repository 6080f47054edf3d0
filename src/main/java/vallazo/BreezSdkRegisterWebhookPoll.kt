/*
 * Polls the webhook-registration future with a continuation callback and its Long data.
 */
package vallazo

internal object BreezSdkRegisterWebhookPoll: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit by UniffiLib::ffi_vallazo_rust_future_poll_rust_buffer
