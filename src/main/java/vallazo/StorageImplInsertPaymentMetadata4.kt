/*
 * Finishes the void future named by handle, writing the call outcome into the status struct passed
 * in.
 */
package vallazo

internal object StorageImplInsertPaymentMetadata4 : (Long, UniffiRustCallStatusStruct.ByReference) -> Unit {
    override fun invoke(handle: Long, continuation: UniffiRustCallStatusStruct.ByReference) = UniffiLib.ffi_vallazo_rust_future_complete_void(handle, continuation)
}
