/*
 * Exposes freeing a rust-buffer future by its handle as a function value.
 */
package vallazo

internal object BreezSdkUpdateContact5: (Long) -> Unit{
    override fun invoke(handle: Long) = UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(handle)
}
