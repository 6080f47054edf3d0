/*
 * Polls the native lookup-by-id future and passes the callback and data through so that readiness
 * is reported to the caller.
 */
package vallazo

internal object StorageImplGetPaymentByIdPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Unit =
            UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(handle, callback, data)
}
