/*
 * Function object forwarding a future handle, continuation callback and data value to native poll.
 */
package vallazo

internal object BreezSdkListWebhooks3: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, data: Long) = UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(handle, callback, data)
}
