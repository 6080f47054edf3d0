/*
 * Polls a native RustBuffer future by handle, handing the continuation callback and its
 * callbackData value to the native side unchanged.
 */
package vallazo

/**
 * @suppress
 */
internal object BreezSdkListContactsPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(continuationHandle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long) {
        UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(continuationHandle.toLong(), callback, callbackData)
    }
}
