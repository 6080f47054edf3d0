/*
 * Passes a future handle to the native cancel routine for futures that return a Rust buffer, and
 * returns nothing.
 */
package vallazo

internal object StorageImplGetIncomingRecordsCancel : (Long) -> Unit {
    override fun invoke(handle: Long) = UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(handle)
}
