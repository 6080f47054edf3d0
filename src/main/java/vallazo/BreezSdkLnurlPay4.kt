/*
 * Function object passing a future handle and call-status struct to the native complete call,
 * which returns a RustBuffer.
 */
package vallazo

internal object BreezSdkLnurlPay4: (Long, UniffiRustCallStatusStruct.ByReference) -> RustBufferStruct.ByValue {
    override fun invoke(handle: Long, continuation: UniffiRustCallStatusStruct.ByReference): RustBufferStruct.ByValue = UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(handle, continuation)
}
