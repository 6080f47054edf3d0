package vallazo

/**
 * Takes the finished native future's result buffer, writing any failure into the supplied call
 * status struct.
 */
internal object StorageImplListPayments4: (Long, UniffiRustCallStatusStruct.ByReference) -> RustBufferStruct.ByValue {
    override fun invoke(any: Long, continuation: UniffiRustCallStatusStruct.ByReference): RustBufferStruct.ByValue {
        return UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(any, continuation)
    }
}
