package vallazo

/**
 * Cancels the native void future identified by the given handle.
 */
internal object StorageImplSetCachedItem6: (Long) -> Unit {
    override fun invoke(any: Long) {
        UniffiLib.ffi_vallazo_rust_future_cancel_void(any)
    }
}
