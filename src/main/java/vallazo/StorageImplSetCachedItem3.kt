package vallazo

/**
 * Polls the native void future, passing the continuation callback and the Long argument through
 * unchanged.
 */
internal object StorageImplSetCachedItem3: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(any: Long, callback: UniffiRustFutureContinuationCallback, number: Long) {
        UniffiLib.ffi_vallazo_rust_future_poll_void(any, callback, number)
    }
}
