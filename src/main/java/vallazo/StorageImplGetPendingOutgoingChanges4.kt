/*
 * Finishes the rust-buffer future named by handle and returns its raw buffer, with the call
 * outcome written into the status struct passed as continuation.
 */
package vallazo

internal object StorageImplGetPendingOutgoingChanges4 : (Long, UniffiRustCallStatusStruct.ByReference) -> RustBufferStruct.ByValue {
    override fun invoke(handle: Long, continuation: UniffiRustCallStatusStruct.ByReference): RustBufferStruct.ByValue = UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(handle, continuation)
}
