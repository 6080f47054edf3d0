/*
 * Polls the u64-result native future. It passes the callback and data on so that readiness is
 * signalled back to this waiter.
 */
package vallazo

internal object StorageImplGetLastRevisionPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Unit =
            UniffiLib.ffi_vallazo_rust_future_poll_u64(handle, callback, data)
}
