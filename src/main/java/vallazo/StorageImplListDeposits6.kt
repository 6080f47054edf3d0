/*
 * Cancels the native rust-buffer future that the given handle refers to.
 */
package vallazo

internal object StorageImplListDeposits6: (Long) -> Unit {
    override fun invoke(any: Long) {
        UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(any)
    }
}
