/*
 * Requests cancellation of the native buffer future behind this handle.
 */
package vallazo

internal object ClaimDeposit6: (Long) -> Unit {
    override fun invoke(callbackData: Long) = UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(callbackData)
}
