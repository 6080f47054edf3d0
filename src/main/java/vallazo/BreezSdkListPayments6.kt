/*
 * Function object that passes a future handle to the native cancel call.
 */
package vallazo

internal object BreezSdkListPayments6: (Long) -> Unit {
    override fun invoke(handle: Long) = UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(handle)
}
