/*
 * Function object forwarding a future handle to the native free call.
 */
package vallazo

internal object BreezSdkListWebhooks5: (Long) -> Unit {
    override fun invoke(handle: Long) = UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(handle)
}
