/*
 * Polls the buffer-result native future, passing the callback and data value unchanged so that
 * completion can be signalled to the waiter.
 */
package vallazo

internal object StorageImplGetLatestOutgoingChangePoll :
    (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Unit =
        UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(handle, callback, data)
}
