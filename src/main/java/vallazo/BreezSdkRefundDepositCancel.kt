/*
 * Cancels a pending refund-deposit Rust future, identified by its Long handle.
 */
package vallazo

internal object BreezSdkRefundDepositCancel: (Long) -> Unit by UniffiLib::ffi_vallazo_rust_future_cancel_rust_buffer
