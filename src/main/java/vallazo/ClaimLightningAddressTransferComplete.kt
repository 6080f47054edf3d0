/*
 * Finishes a buffer-returning native future: the future handle and call-status struct go straight
 * to native code, and the buffer it returns comes back unchanged.
 */
package vallazo

// Callback for rust future complete
internal object ClaimLightningAddressTransferComplete :
    (Long, UniffiRustCallStatusStruct.ByReference) -> RustBufferStruct.ByValue {
    override fun invoke(
        future: Long,
        continuation: UniffiRustCallStatusStruct.ByReference,
    ): RustBufferStruct.ByValue {
        return UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation)
    }
}
