/*
 * Finishes the native buffer future for this handle, with the call status filled in by reference,
 * and returns the raw buffer.
 */
package vallazo

internal object ClaimDeposit4: (Long, UniffiRustCallStatusStruct.ByReference) -> RustBufferStruct.ByValue {
    override fun invoke(callbackData: Long,continuation: UniffiRustCallStatusStruct.ByReference): RustBufferStruct.ByValue = UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(callbackData,continuation)
}
