/*
 * Cancels a pending webhook-registration Rust future, identified by its Long handle.
 */
package vallazo

internal object BreezSdkRegisterWebhookCancel: (Long) -> Unit by UniffiLib::ffi_vallazo_rust_future_cancel_rust_buffer
