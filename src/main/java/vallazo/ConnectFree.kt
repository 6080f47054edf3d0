/*
 * Releases the native future for this handle through the pointer-variant free call.
 */
package vallazo

internal object ConnectFree : (
    // Future
    Long,
) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.ffi_vallazo_rust_future_free_pointer(
            future
        )
    }
}
