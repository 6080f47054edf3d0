/*
 * Cancels the native future that returns a buffer, given its handle.
 */
package vallazo

internal object BreezSdkSyncWallet6 : (Long) -> Unit {
    override operator fun invoke(it: Long) =
        UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(
            it,
        )
}
