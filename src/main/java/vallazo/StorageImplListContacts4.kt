/*
 * Fetches a finished native future's result buffer, recording any error in the given call status
 * struct.
 */
package vallazo

internal object StorageImplListContacts4: (Long, UniffiRustCallStatusStruct.ByReference) -> RustBufferStruct.ByValue {
    override fun invoke(any: Long, continuation: UniffiRustCallStatusStruct.ByReference): RustBufferStruct.ByValue {
        return UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(any, continuation)
    }
}
