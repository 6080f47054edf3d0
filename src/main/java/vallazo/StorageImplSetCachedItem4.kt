package vallazo

/**
 * Completes the native void future; no value comes back, only errors recorded in the call status.
 */
internal object StorageImplSetCachedItem4: (Long, UniffiRustCallStatusStruct.ByReference) -> Unit {
    override fun invoke(any: Long, continuation: UniffiRustCallStatusStruct.ByReference) {
        UniffiLib.ffi_vallazo_rust_future_complete_void(any, continuation)
    }
}
