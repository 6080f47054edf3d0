/*
 * Function object passing a future handle to native cancel.
 */
package vallazo

internal object BreezSdkLnurlPay6: (Long) -> Unit {
    override fun invoke(handle: Long) = UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(handle)
}
