/*
 * Releases a native future handle through the shared rust-buffer free function.
 */
package vallazo

internal object GetInfoFree : (Long) -> Unit {
    override fun invoke(rustFuture: Long) {
        UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(rustFuture)
    }
}
