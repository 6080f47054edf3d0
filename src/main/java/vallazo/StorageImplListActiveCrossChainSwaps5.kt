/*
 * Asks the native library to free the rust-buffer future named by handle.
 */
package vallazo

internal object StorageImplListActiveCrossChainSwaps5 : (Long) -> Unit {
    override fun invoke(handle: Long) = UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(handle)
}
