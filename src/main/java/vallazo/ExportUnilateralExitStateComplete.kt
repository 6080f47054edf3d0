/*
 * Completes the buffer-returning native future by passing its handle and the call-status struct to
 * native code, then returns the buffer it yields.
 */
package vallazo

// Callback for rust future complete
internal object ExportUnilateralExitStateComplete :
    (Long, UniffiRustCallStatusStruct.ByReference) -> RustBufferStruct.ByValue {
    override fun invoke(
        future: Long,
        continuation: UniffiRustCallStatusStruct.ByReference,
    ): RustBufferStruct.ByValue {
        return UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation)
    }
}
