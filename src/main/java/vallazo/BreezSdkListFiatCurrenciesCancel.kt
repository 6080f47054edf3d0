/*
 * Forwards a future handle to the native cancel call used for RustBuffer-returning futures.
 */
package vallazo

/**
 * @suppress
 */
internal object BreezSdkListFiatCurrenciesCancel : (Long) -> Unit {
    override fun invoke(continuationHandle: Long) {
        UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(continuationHandle.toLong())
    }
}
