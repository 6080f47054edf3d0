/*
 * Passes the handle and a call-status struct to the native complete call and returns the raw
 * buffer it gives back, undecoded.
 */
package vallazo

internal object ExternalSparkSignerImplPrepareStaticDepositComplete: (Long, UniffiRustCallStatusStruct.ByReference) -> RustBufferStruct.ByValue {
    override fun invoke(handle: Long, continuation: UniffiRustCallStatusStruct.ByReference): RustBufferStruct.ByValue {
        return UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(handle, continuation)
    }
}
