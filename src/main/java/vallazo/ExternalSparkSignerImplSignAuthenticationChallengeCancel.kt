/*
 * Requests cancellation of the pending Rust future behind this Long handle.
 */
package vallazo

internal object ExternalSparkSignerImplSignAuthenticationChallengeCancel : (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future)
    }
}
