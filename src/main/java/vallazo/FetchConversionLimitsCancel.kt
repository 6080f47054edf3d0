/*
 * Forwards a pending native future handle to the shared rust-buffer cancel function.
 */
package vallazo

internal object FetchConversionLimitsCancel : (Long) -> Unit {
    override fun invoke(rustFuture: Long) {
        UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(rustFuture)
    }
}
