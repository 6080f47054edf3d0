/*
 * Polls the native future behind handle, passing callback and data so the native side can report
 * readiness or a need to poll again.
 */
package vallazo

internal object ExternalSparkSignerImplPrepareClaim3 : kotlin.jvm.internal.Lambda<Unit>(3),
    (
Long, UniffiRustFutureContinuationCallback,
Long
) -> Unit {
    override fun invoke(
        handle: Long,
        callback: UniffiRustFutureContinuationCallback,
        data: Long,
    ) {
        UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(
            handle,
            callback,
            data,
        )
    }
}
