/*
 * Retrieves the Rust buffer from a finished lookup-by-id future, with any error written into the
 * status struct for the caller to check.
 */
package vallazo

internal object StorageImplGetPaymentByIdComplete : (Long, UniffiRustCallStatusStruct.ByReference) -> RustBufferStruct.ByValue {
    override fun invoke(handle: Long, continuation: UniffiRustCallStatusStruct.ByReference): RustBufferStruct.ByValue =
            UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(handle, continuation)
}
