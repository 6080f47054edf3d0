/*
 * Passes a poll of a no-value native future to native code, leaving the continuation callback and
 * callbackData as given.
 */
package vallazo

// Callback for rust future poll
internal object DeleteLightningAddressPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(
        future: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long,
    ) {
        UniffiLib.ffi_vallazo_rust_future_poll_void(future, callback, callbackData)
    }
}
