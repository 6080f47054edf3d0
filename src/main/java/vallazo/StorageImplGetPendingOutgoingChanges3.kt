/*
 * Polls the rust-buffer future named by handle, handing the native side the callback and
 * callbackData it should use when it can move on.
 */
package vallazo

internal object StorageImplGetPendingOutgoingChanges3 : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long) = UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(handle, callback, callbackData)
}
