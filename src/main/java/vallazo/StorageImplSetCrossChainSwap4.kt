package vallazo

/**
 * Completes the native void future, returning nothing and writing any failure into the call
 * status.
 */
internal object StorageImplSetCrossChainSwap4: (Long, UniffiRustCallStatusStruct.ByReference) -> Unit {
    override fun invoke(any: Long, continuation: UniffiRustCallStatusStruct.ByReference) {
        UniffiLib.ffi_vallazo_rust_future_complete_void(any, continuation)
    }
}
