/*
 * Polls the native lookup-by-invoice future. It forwards the callback and data value so that
 * readiness can be signalled back to this waiter.
 */
package vallazo

internal object StorageImplGetPaymentByInvoicePoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, data: Long): Unit =
            UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(handle, callback, data)
}
