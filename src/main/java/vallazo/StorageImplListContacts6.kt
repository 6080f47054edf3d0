/*
 * Cancels the native rust-buffer future identified by the given handle.
 */
package vallazo

internal object StorageImplListContacts6: (Long) -> Unit {
    override fun invoke(any: Long) {
        UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(any)
    }
}
