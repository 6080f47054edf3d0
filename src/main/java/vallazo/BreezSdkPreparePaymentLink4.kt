/*
 * Passes a Long and a call-status struct, given by reference, to
 * UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer and returns the RustBufferStruct.ByValue
 * it yields.
 */
package vallazo

internal object BreezSdkPreparePaymentLink4 : (Long, UniffiRustCallStatusStruct.ByReference) -> RustBufferStruct.ByValue {
    override operator fun invoke(p1: Long, p2: UniffiRustCallStatusStruct.ByReference): RustBufferStruct.ByValue {
        return UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(p1, p2)
    }
}
