/*
 * Collects the Rust buffer result of a finished native future. Any call error is written into the
 * passed status struct, which the caller must check before lifting the buffer.
 */
package vallazo

internal object StorageImplGetIncomingRecordsComplete :
    (Long, UniffiRustCallStatusStruct.ByReference) -> RustBufferStruct.ByValue {
    override fun invoke(
        handle: Long,
        continuation: UniffiRustCallStatusStruct.ByReference,
    ): RustBufferStruct.ByValue = UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(handle, continuation)
}
