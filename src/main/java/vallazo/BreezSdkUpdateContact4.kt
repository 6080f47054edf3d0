/*
 * Wraps UniffiLib's rust-buffer future completion as a function of handle and call status,
 * returning the resulting buffer.
 */
package vallazo

internal object BreezSdkUpdateContact4: (Long, UniffiRustCallStatusStruct.ByReference) -> RustBufferStruct.ByValue {
    override fun invoke(handle: Long, status: UniffiRustCallStatusStruct.ByReference) = UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(handle, status)
}
