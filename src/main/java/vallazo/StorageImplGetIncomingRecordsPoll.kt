/*
 * Asks native code to poll the buffer-result future. The callback and data value are passed
 * through unchanged so the callback can report readiness to the waiting side.
 */
package vallazo

internal object StorageImplGetIncomingRecordsPoll :
    (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Unit =
        UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(handle, callback, data)
}
