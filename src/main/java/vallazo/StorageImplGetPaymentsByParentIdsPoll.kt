/*
 * Polls the native parent-ids lookup future. It passes the callback and data value through
 * unchanged so readiness is reported to the waiting caller.
 */
package vallazo

internal object StorageImplGetPaymentsByParentIdsPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Unit =
            UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(handle, callback, data)
}
