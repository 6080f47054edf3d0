/*
 * Frees the native future that produces no value, given its handle.
 */
package vallazo

internal object BreezSdkUnregisterWebhook5 : (Long) -> Unit {
    override operator fun invoke(it: Long) =
        UniffiLib.ffi_vallazo_rust_future_free_void(
            it,
        )
}
