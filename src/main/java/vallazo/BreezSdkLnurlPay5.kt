/*
 * Function object passing a future handle to native free.
 */
package vallazo

internal object BreezSdkLnurlPay5: (Long) -> Unit {
    override fun invoke(handle: Long) = UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(handle)
}
