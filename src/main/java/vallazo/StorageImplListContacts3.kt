/*
 * Polls the rust-buffer future named by handle, passing callback and callbackData on to the native
 * poll function unchanged.
 */
package vallazo

internal object StorageImplListContacts3 : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long) = UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(handle, callback, callbackData)
}
