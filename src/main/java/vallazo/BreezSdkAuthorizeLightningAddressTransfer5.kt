/*
 * Releases the native future behind a handle, which must not be used afterward.
 */
package vallazo

internal object BreezSdkAuthorizeLightningAddressTransfer5 : (Long) -> Unit {
    override fun invoke(handle: Long) = UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(handle)
}
