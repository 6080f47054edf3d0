/*
 * Asks the native library to cancel the void future named by handle.
 */
package vallazo

internal object StorageImplInsertIncomingRecords6 : (Long) -> Unit {
    override fun invoke(handle: Long) = UniffiLib.ffi_vallazo_rust_future_cancel_void(handle)
}
