/*
 * Requests cancellation of the native buffer-returning future behind this handle.
 */
package vallazo

internal object BuildUnsignedTransferPackage6: (Long) -> Unit {
    override fun invoke(callbackData: Long) = UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(callbackData)
}
