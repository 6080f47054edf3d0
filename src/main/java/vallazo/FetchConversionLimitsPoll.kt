package vallazo

// Callback for rust future poll
/**
 * Forwards a poll of this buffer-returning future to native code. callbackData identifies the
 * waiter.
 */
internal object FetchConversionLimitsPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(
        future: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long,
    ) {
        // Result arrives as a buffer, so polling uses the rust_buffer variant.
        UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, callbackData)
    }
}
