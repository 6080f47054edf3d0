/*
 * Reads the u64 result of a finished native future as a Long that carries the raw bits. Errors are
 * written into the status struct.
 */
package vallazo

internal object StorageImplGetLastRevisionComplete : (Long, UniffiRustCallStatusStruct.ByReference) -> Long {
    override fun invoke(handle: Long, continuation: UniffiRustCallStatusStruct.ByReference): Long =
            UniffiLib.ffi_vallazo_rust_future_complete_u64(handle, continuation)
}
