/*
 * Completes the buffer-returning native future for the handle, returning the raw buffer and
 * recording the call outcome in the status.
 */
package vallazo

internal object BreezSdkUnilateralExit4 : (
    Long,
    UniffiRustCallStatusStruct.ByReference,
) -> RustBufferStruct.ByValue {
    override operator fun invoke(
        `handle`: Long,
        `uniffiOutStatus`: UniffiRustCallStatusStruct.ByReference,
    ) =
        UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(
            `handle`,
            `uniffiOutStatus`,
        )
}
