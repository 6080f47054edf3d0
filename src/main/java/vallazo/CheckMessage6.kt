/*
 * Asks the native library to cancel the buffer future behind this handle.
 */
package vallazo

internal object CheckMessage6: (Long) -> Unit {
    override fun invoke(callbackData: Long) = UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(callbackData)
}
