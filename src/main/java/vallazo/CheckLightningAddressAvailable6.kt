/*
 * Requests cancellation of the native byte-valued future behind this handle.
 */
package vallazo

internal object CheckLightningAddressAvailable6: (Long) -> Unit {
    override fun invoke(callbackData: Long) = UniffiLib.ffi_vallazo_rust_future_cancel_i8(callbackData)
}
