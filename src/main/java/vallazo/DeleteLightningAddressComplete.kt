/*
 * Completes a no-value native future by passing its handle and the call-status struct to native
 * code, returning nothing.
 */
package vallazo

// Callback for rust future complete
internal object DeleteLightningAddressComplete : (Long, UniffiRustCallStatusStruct.ByReference) -> Unit {
    override fun invoke(
        future: Long,
        continuation: UniffiRustCallStatusStruct.ByReference,
    ) {
        UniffiLib.ffi_vallazo_rust_future_complete_void(future, continuation)
    }
}
