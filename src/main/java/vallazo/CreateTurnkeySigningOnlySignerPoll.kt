/*
 * Passes the future handle, the continuation callback and the Long continuation data unchanged to
 * the native buffer-variant poll call. Like the other poll objects, it returns nothing itself.
 */
package vallazo

internal object CreateTurnkeySigningOnlySignerPoll :
    (
        // Future
        Long,
        // ContinuationCallback
        UniffiRustFutureContinuationCallback,
        // RustFutureContinuationData
        Long,
    ) -> Unit {
    override fun invoke(
        future: Long,
        callback: UniffiRustFutureContinuationCallback,
        continuation: Long,
    ) {
        UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(
            future,
            callback,
            continuation,
        )
    }
}
