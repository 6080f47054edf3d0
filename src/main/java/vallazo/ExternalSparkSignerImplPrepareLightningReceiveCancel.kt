/*
 * Forwards the future handle to the native cancel call for buffer-returning futures.
 */
package vallazo

internal object ExternalSparkSignerImplPrepareLightningReceiveCancel: (Long) -> Unit {
    override fun invoke(handle: Long) {
        UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(handle)
    }
}
