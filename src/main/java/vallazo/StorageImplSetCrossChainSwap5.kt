package vallazo

/**
 * Releases the native void future that the given handle refers to.
 */
internal object StorageImplSetCrossChainSwap5: (Long) -> Unit {
    override fun invoke(any: Long) {
        UniffiLib.ffi_vallazo_rust_future_free_void(any)
    }
}
