/*
 * Fetches the Rust buffer result of a finished parent-ids lookup future, with any call error
 * written into the status struct for the caller.
 */
package vallazo

internal object StorageImplGetPaymentsByParentIdsComplete : (Long, UniffiRustCallStatusStruct.ByReference) -> RustBufferStruct.ByValue {
    override fun invoke(handle: Long, continuation: UniffiRustCallStatusStruct.ByReference): RustBufferStruct.ByValue =
            UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(handle, continuation)
}
