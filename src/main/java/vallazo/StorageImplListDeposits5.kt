/*
 * Frees the native rust-buffer future that the given handle refers to.
 */
package vallazo

internal object StorageImplListDeposits5: (Long) -> Unit {
    override fun invoke(any: Long) {
        UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(any)
    }
}
