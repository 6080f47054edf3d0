/*
 * Polls a native future whose result is a buffer, forwarding the handle, the continuation callback
 * and its callback data unchanged to the library.
 */
package vallazo

internal object BreezSdkUpdateContact3 : (
    Long,
    UniffiRustFutureContinuationCallback,
    Long,
) -> Unit {
    override operator fun invoke(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ) =
        UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(
            `handle`,
            `callback`,
            `callbackData`,
        )
}
