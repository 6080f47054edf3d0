/*
 * Polls the Lightning-address registration future with a continuation callback and its Long data.
 */
package vallazo

internal object BreezSdkRegisterLightningAddressPoll: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit by UniffiLib::ffi_vallazo_rust_future_poll_rust_buffer
