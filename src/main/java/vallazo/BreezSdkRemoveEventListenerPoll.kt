/*
 * Polls the remove-listener future through the i8-typed poll entry point with a continuation
 * callback.
 */
package vallazo

internal object BreezSdkRemoveEventListenerPoll: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit by UniffiLib::ffi_vallazo_rust_future_poll_i8
