package vallazo

/**
 * Cancels the native void future that the given handle refers to.
 */
internal object StorageImplSetCrossChainSwap6: (Long) -> Unit {
    override fun invoke(any: Long) {
        UniffiLib.ffi_vallazo_rust_future_cancel_void(any)
    }
}
