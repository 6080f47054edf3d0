/*
 * Reads the completed native future's result buffer, with any error written into the passed call
 * status.
 */
package vallazo

internal object StorageImplListDeposits4: (Long, UniffiRustCallStatusStruct.ByReference) -> RustBufferStruct.ByValue {
    override fun invoke(any: Long, continuation: UniffiRustCallStatusStruct.ByReference): RustBufferStruct.ByValue {
        return UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(any, continuation)
    }
}
