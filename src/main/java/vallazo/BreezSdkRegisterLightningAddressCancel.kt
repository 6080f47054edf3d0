/*
 * Cancels a pending Lightning-address registration Rust future, identified by its Long handle.
 */
package vallazo

internal object BreezSdkRegisterLightningAddressCancel: (Long) -> Unit by UniffiLib::ffi_vallazo_rust_future_cancel_rust_buffer
