/*
 * Frees the native buffer-returning future stored under this handle.
 */
package vallazo

internal object CheckMessage5: (Long) -> Unit {
    override fun invoke(callbackData: Long) = UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(callbackData)
}
