/*
 * Polls the void future named by handle, passing callback and callbackData on to the native poll
 * function unchanged.
 */
package vallazo

internal object StorageImplInsertContact3 : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long) = UniffiLib.ffi_vallazo_rust_future_poll_void(handle, callback, callbackData)
}
