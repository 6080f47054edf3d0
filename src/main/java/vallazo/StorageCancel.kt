/*
 * Forwards a Long future handle to the native call that cancels a void future.
 */
package vallazo

internal object StorageCancel : (
Long
) -> Unit {
    override operator fun invoke(future: Long) = UniffiLib.ffi_vallazo_rust_future_cancel_void(future)
}
