/*
 * Forwards a poll of a no-value native future to native code, with the continuation callback and
 * callbackData passed along unchanged.
 */
package vallazo

// Callback for rust future poll
internal object DisconnectPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(
        future: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long,
    ) {
        UniffiLib.ffi_vallazo_rust_future_poll_void(future, callback, callbackData)
    }
}
