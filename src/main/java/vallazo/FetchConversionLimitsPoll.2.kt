package vallazo

/**
 * Forwards a poll of this buffer-returning future to native code. continuationHandle identifies
 * the waiter.
 */
internal object FetchConversionLimitsPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(rustFuture: Long, continuation: UniffiRustFutureContinuationCallback, continuationHandle: Long) {
        UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(rustFuture, continuation, continuationHandle)
    }
}
