/*
 * Cancels the native future that produces no value, given its handle.
 */
package vallazo

internal object BreezSdkUnregisterWebhook6 : (Long) -> Unit {
    override operator fun invoke(it: Long) =
        UniffiLib.ffi_vallazo_rust_future_cancel_void(
            it,
        )
}
