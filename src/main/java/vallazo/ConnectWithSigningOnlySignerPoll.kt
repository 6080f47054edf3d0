/*
 * Passes the future handle, the continuation callback and the Long continuation data unchanged to
 * the native pointer-variant poll call. Like the other poll objects, it returns nothing itself.
 */
package vallazo

internal object ConnectWithSigningOnlySignerPoll :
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
        UniffiLib.ffi_vallazo_rust_future_poll_pointer(
            future,
            callback,
            continuation,
        )
    }
}
