/*
 * Passes the handle to the native cancel routine for buffer-result futures, which this call also
 * uses.
 */
package vallazo

internal object StorageImplGetLatestOutgoingChangeCancel : (Long) -> Unit {
    override fun invoke(handle: Long) = UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(handle)
}
