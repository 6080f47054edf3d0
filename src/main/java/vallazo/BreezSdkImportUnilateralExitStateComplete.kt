/*
 * Completes a RustBuffer-returning native future identified by its handle, passing the caller's
 * call-status struct by reference and returning the resulting RustBuffer by value.
 */
package vallazo

/**
 * @suppress
 */
internal object BreezSdkImportUnilateralExitStateComplete : (Long, UniffiRustCallStatusStruct.ByReference) -> RustBufferStruct.ByValue {
    override fun invoke(continuationHandle: Long, continuation: UniffiRustCallStatusStruct.ByReference): RustBufferStruct.ByValue =
            UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(continuationHandle.toLong(), continuation)
}
