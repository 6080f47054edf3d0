/*
 * Completes the native future for this handle and returns its result as a buffer struct passed by
 * value. The status struct is passed by reference so the native call can write its outcome there.
 */
package vallazo

internal object CreateTurnkeySignerComplete :
    (
        // Future
        Long,
        // RustCallStatus
        UniffiRustCallStatusStruct.ByReference,
    ) -> RustBufferStruct.ByValue {
    override fun invoke(
        future: Long,
        rustCallStatusRef: UniffiRustCallStatusStruct.ByReference,
    ): RustBufferStruct.ByValue =
        UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(
            future,
            rustCallStatusRef,
        )
}
