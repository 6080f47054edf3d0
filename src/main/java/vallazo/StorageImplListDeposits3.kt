/*
 * Polls the native rust-buffer future, passing the continuation callback and the Long argument
 * through unchanged.
 */
package vallazo

internal object StorageImplListDeposits3: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(any: Long, callback: UniffiRustFutureContinuationCallback, number: Long) {
        UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(any, callback, number)
    }
}
