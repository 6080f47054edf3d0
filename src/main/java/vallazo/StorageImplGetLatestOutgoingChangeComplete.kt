/*
 * Gets the buffer holding the latest outgoing change from a finished native future. Any failure is
 * recorded in the status struct passed by reference, which the caller checks before decoding.
 */
package vallazo

internal object StorageImplGetLatestOutgoingChangeComplete :
    (Long, UniffiRustCallStatusStruct.ByReference) -> RustBufferStruct.ByValue {
    override fun invoke(
        handle: Long,
        continuation: UniffiRustCallStatusStruct.ByReference,
    ): RustBufferStruct.ByValue =
        UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(handle, continuation)
}
