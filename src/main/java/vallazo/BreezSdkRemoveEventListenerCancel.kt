/*
 * Cancels a pending remove-listener Rust future through the i8-typed cancel entry point.
 */
package vallazo

internal object BreezSdkRemoveEventListenerCancel: (Long) -> Unit by UniffiLib::ffi_vallazo_rust_future_cancel_i8
