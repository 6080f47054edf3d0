/*
 * Asks the native library to free the void future named by handle.
 */
package vallazo

internal object StorageImplInsertPaymentMetadata5 : (Long) -> Unit {
    override fun invoke(handle: Long) = UniffiLib.ffi_vallazo_rust_future_free_void(handle)
}
