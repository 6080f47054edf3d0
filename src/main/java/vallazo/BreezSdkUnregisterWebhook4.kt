/*
 * Completes the native future that produces no value; only the call outcome comes back, written
 * into the status.
 */
package vallazo

internal object BreezSdkUnregisterWebhook4 : (
    Long,
    UniffiRustCallStatusStruct.ByReference,
) -> Unit {
    override operator fun invoke(
        `handle`: Long,
        `uniffiOutStatus`: UniffiRustCallStatusStruct.ByReference,
    ) =
        UniffiLib.ffi_vallazo_rust_future_complete_void(
            `handle`,
            `uniffiOutStatus`,
        )
}
