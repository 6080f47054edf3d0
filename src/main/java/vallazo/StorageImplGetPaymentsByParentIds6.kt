/*
 * Asks the native library to cancel the rust-buffer future named by handle.
 */
package vallazo

internal object StorageImplGetPaymentsByParentIds6 : (Long) -> Unit {
    override fun invoke(handle: Long) = UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(handle)
}
