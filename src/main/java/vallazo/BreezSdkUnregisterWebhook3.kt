/*
 * Polls a native future that produces no value, handing its handle, continuation callback and
 * callback data unchanged to the library.
 */
package vallazo

internal object BreezSdkUnregisterWebhook3 : (
    Long,
    UniffiRustFutureContinuationCallback,
    Long,
) -> Unit {
    override operator fun invoke(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ) =
        UniffiLib.ffi_vallazo_rust_future_poll_void(
            `handle`,
            `callback`,
            `callbackData`,
        )
}
