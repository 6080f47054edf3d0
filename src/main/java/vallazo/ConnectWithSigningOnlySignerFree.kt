/*
 * Releases the native future for this Long handle through the same pointer-variant free call.
 */
package vallazo

internal object ConnectWithSigningOnlySignerFree : (
    // Future
    Long,
) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.ffi_vallazo_rust_future_free_pointer(
            future
        )
    }
}
