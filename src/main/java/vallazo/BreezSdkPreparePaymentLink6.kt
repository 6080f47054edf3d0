/*
 * Hands its single Long argument to UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer and
 * returns nothing.
 */
package vallazo

internal object BreezSdkPreparePaymentLink6 : (Long) -> Unit {
    override operator fun invoke(it: Long) {
        UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(it)
    }
}
