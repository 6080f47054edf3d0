/*
 * Cancels the native future for this Long handle through the buffer-variant cancel call, not the
 * pointer one.
 */
package vallazo

internal object CreateTurnkeySignerCancel : (
    // Future
    Long,
) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(
            future
        )
    }
}
