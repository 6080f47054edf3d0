package vallazo

/**
 * Polls the native rust-buffer future, forwarding the continuation callback and the Long argument
 * as given.
 */
internal object StorageImplListPayments3: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(any: Long, callback: UniffiRustFutureContinuationCallback, number: Long) {
        UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(any, callback, number)
    }
}
