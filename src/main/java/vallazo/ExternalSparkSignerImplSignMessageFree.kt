/*
 * Releases the native Rust future behind this handle, which must not be used afterwards.
 */
package vallazo

internal object ExternalSparkSignerImplSignMessageFree : (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future)
    }
}
