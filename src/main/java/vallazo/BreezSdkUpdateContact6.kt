/*
 * Exposes cancelling a rust-buffer future by its handle as a function value.
 */
package vallazo

internal object BreezSdkUpdateContact6: (Long) -> Unit {
    override fun invoke(handle: Long) = UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(handle)
}
