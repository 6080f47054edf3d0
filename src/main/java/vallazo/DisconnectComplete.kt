/*
 * Completes a native future with no result value, giving its handle and the call-status struct to
 * native code.
 */
package vallazo

// Callback for rust future complete
internal object DisconnectComplete : (Long, UniffiRustCallStatusStruct.ByReference) -> Unit {
    override fun invoke(
        future: Long,
        continuation: UniffiRustCallStatusStruct.ByReference,
    ) {
        UniffiLib.ffi_vallazo_rust_future_complete_void(future, continuation)
    }
}
