/*
 * Cancels the native future for this Long handle through the pointer-variant cancel call.
 */
package vallazo

internal object ConnectCancel : (
    // Future
    Long,
) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.ffi_vallazo_rust_future_cancel_pointer(
            future
        )
    }
}
