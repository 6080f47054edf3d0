/*
 * Cancels the buffer-result native future for a lookup by id, using its handle.
 */
package vallazo

internal object StorageImplGetPaymentByIdCancel : (Long) -> Unit {
    override fun invoke(handle: Long) = UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(handle)
}
