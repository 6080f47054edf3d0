/*
 * Completes a native future through the shared rust-buffer complete function, passing the status
 * by reference and returning the buffer unconverted.
 */
package vallazo

internal object GetInfoComplete : (Long, UniffiRustCallStatusStruct.ByReference) -> RustBufferStruct.ByValue {
    override fun invoke(rustFuture: Long, status: UniffiRustCallStatusStruct.ByReference): RustBufferStruct.ByValue {
        return UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(rustFuture, status)
    }
}
