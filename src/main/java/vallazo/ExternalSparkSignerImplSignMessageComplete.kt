/*
 * Takes a finished Rust future's RustBuffer result, with any failure reported through the call
 * status struct.
 */
package vallazo

internal object ExternalSparkSignerImplSignMessageComplete : (Long, UniffiRustCallStatusStruct.ByReference) -> RustBufferStruct.ByValue {
    override fun invoke(future: Long, continuation: UniffiRustCallStatusStruct.ByReference): RustBufferStruct.ByValue =
        UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation)
}
