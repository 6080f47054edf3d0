/*
 * Forwards each poll of a buffer-returning native future to native code, passing the continuation
 * callback and its callbackData through unchanged.
 */
package vallazo

// Callback for rust future poll
internal object ClaimLightningAddressTransferPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(
        future: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long,
    ) {
        UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, callbackData)
    }
}
