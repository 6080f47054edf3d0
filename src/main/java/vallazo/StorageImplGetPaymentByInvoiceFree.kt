/*
 * Releases the native future behind the handle by passing it to the buffer-result free routine.
 */
package vallazo

internal object StorageImplGetPaymentByInvoiceFree : (Long) -> Unit {
    override fun invoke(handle: Long) = UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(handle)
}
