/*
 * Polls the refund-deposit future, passing a continuation callback and the Long data handed back
 * to it.
 */
package vallazo

internal object BreezSdkRefundDepositPoll: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit by UniffiLib::ffi_vallazo_rust_future_poll_rust_buffer
