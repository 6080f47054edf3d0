/*
 * Releases the native rust-buffer future identified by the given handle.
 */
package vallazo

internal object StorageImplListContacts5: (Long) -> Unit {
    override fun invoke(any: Long) {
        UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(any)
    }
}
