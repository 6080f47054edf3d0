/*
 * Exposes cancelling a void future by its handle as a function value.
 */
package vallazo

internal object BreezSdkUpdateUserSettings6: (Long) -> Unit {
    override fun invoke(handle: Long) = UniffiLib.ffi_vallazo_rust_future_cancel_void(handle)
}
