/*
 * Releases the native byte-valued future held under this handle.
 */
package vallazo

internal object CheckLightningAddressAvailable5: (Long) -> Unit {
    override fun invoke(callbackData: Long) = UniffiLib.ffi_vallazo_rust_future_free_i8(callbackData)
}
