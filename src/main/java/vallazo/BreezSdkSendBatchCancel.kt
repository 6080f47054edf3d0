/*
 * Cancels a pending send-batch Rust future, identified by its Long handle.
 */
package vallazo

internal object BreezSdkSendBatchCancel: (Long) -> Unit by UniffiLib::ffi_vallazo_rust_future_cancel_rust_buffer
