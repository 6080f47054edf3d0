/*
 * Releases the native parent-ids future behind the handle through the buffer-result free routine.
 */
package vallazo

internal object StorageImplGetPaymentsByParentIdsFree : (Long) -> Unit {
    override fun invoke(handle: Long) = UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(handle)
}
