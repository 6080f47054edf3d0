/*
 * Polls a native future with a continuation callback and its handle, using the same rust-buffer
 * poll function as each other Poll object.
 */
package vallazo

internal object GetLightningAddressPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(rustFuture: Long, continuation: UniffiRustFutureContinuationCallback, continuationHandle: Long) {
        UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(rustFuture, continuation, continuationHandle)
    }
}
