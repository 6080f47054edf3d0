/*
 * Polls a native void future; the native side later invokes the callback with the given handle so
 * the waiting caller can resume.
 */
package vallazo

internal object SessionStorePoll : (
Long,
UniffiRustFutureContinuationCallback,
Long
) -> Unit {
    override operator fun invoke(
        future: Long,
        callback: UniffiRustFutureContinuationCallback,
        handle: Long
    ) = UniffiLib.ffi_vallazo_rust_future_poll_void(future, callback, handle)
}
