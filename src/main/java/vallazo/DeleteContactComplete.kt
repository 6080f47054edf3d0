/*
 * Completes a native future that yields no value, passing its handle and the call-status struct to
 * native code.
 */
package vallazo

// Callback for rust future complete
internal object DeleteContactComplete : (Long, UniffiRustCallStatusStruct.ByReference) -> Unit {
    override fun invoke(
        future: Long,
        continuation: UniffiRustCallStatusStruct.ByReference,
    ) {
        UniffiLib.ffi_vallazo_rust_future_complete_void(future, continuation)
    }
}
