/*
 * Cancels a pending refund-pending-conversions Rust future, identified by its Long handle.
 */
package vallazo

internal object BreezSdkRefundPendingConversionsCancel: (Long) -> Unit by UniffiLib::ffi_vallazo_rust_future_cancel_rust_buffer
