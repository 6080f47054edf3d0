/*
 * Completes the native buffer future for this handle, recording the outcome in the call status and
 * returning the raw buffer.
 */
package vallazo

internal object ClaimHtlcPayment4: (Long, UniffiRustCallStatusStruct.ByReference) -> RustBufferStruct.ByValue {
    override fun invoke(callbackData: Long,continuation: UniffiRustCallStatusStruct.ByReference): RustBufferStruct.ByValue = UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(callbackData,continuation)
}
