package vallazo

/**
 * Finishes the native void future; only an error, if any, lands in the passed call status.
 */
internal object StorageImplSetLnurlMetadata4: (Long, UniffiRustCallStatusStruct.ByReference) -> Unit {
    override fun invoke(any: Long, continuation: UniffiRustCallStatusStruct.ByReference) {
        UniffiLib.ffi_vallazo_rust_future_complete_void(any, continuation)
    }
}
