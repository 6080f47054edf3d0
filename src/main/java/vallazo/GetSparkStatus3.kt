/*
 * Completes a rust-buffer Rust future through UniffiLib with the given status reference and
 * returns the buffer by value.
 */
package vallazo

internal object GetSparkStatus3 : (Long, UniffiRustCallStatusStruct.ByReference) -> RustBufferStruct.ByValue  {
    override operator fun invoke(future: Long, continuation: UniffiRustCallStatusStruct.ByReference) = UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future,continuation)
}
