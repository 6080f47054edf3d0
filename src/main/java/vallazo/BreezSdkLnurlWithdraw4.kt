/*
 * Function object that relays a future handle and call-status struct to the native complete call,
 * returning a RustBuffer.
 */
package vallazo

internal object BreezSdkLnurlWithdraw4: (Long, UniffiRustCallStatusStruct.ByReference) -> RustBufferStruct.ByValue {
    override fun invoke(handle: Long, continuation: UniffiRustCallStatusStruct.ByReference): RustBufferStruct.ByValue = UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(handle, continuation)
}
