package vallazo

/**
 * Frees the native void future identified by the given handle.
 */
internal object StorageImplSetCachedItem5: (Long) -> Unit {
    override fun invoke(any: Long) {
        UniffiLib.ffi_vallazo_rust_future_free_void(any)
    }
}
