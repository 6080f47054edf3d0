/*
 * Completes the future behind a handle and returns its raw result buffer, with any error recorded
 * in callStatus.
 */
package vallazo

internal object BreezSdkAddContact4 : (
    Long,
    UniffiRustCallStatusStruct.ByReference
) -> RustBufferStruct.ByValue {
    override fun invoke(
        handle: Long,
        callStatus: UniffiRustCallStatusStruct.ByReference,
    ) = UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(handle, callStatus)
}
