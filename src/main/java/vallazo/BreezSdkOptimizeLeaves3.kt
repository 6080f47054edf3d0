/*
 * Passes a Long, a continuation callback and a second Long unchanged to
 * UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer, returning nothing.
 */
package vallazo

internal object BreezSdkOptimizeLeaves3 : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override operator fun invoke(p1: Long, p2: UniffiRustFutureContinuationCallback, p3: Long) {
        UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(p1, p2, p3)
    }
}
