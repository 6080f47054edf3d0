/*
 * Polls a native future with a continuation callback and its handle through the shared rust-buffer
 * poll function.
 */
package vallazo

internal object GetInfoPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(rustFuture: Long, continuation: UniffiRustFutureContinuationCallback, continuationHandle: Long) {
        UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(rustFuture, continuation, continuationHandle)
    }
}
