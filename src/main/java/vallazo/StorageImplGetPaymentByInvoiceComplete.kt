/*
 * Retrieves the Rust buffer from a finished lookup-by-invoice future, with any error written into
 * the status struct passed by reference.
 */
package vallazo

internal object StorageImplGetPaymentByInvoiceComplete : (Long, UniffiRustCallStatusStruct.ByReference) -> RustBufferStruct.ByValue {
    override fun invoke(handle: Long, continuation: UniffiRustCallStatusStruct.ByReference): RustBufferStruct.ByValue =
            UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(handle, continuation)
}
