/*
 * Asks the native library to cancel this handle's buffer future.
 */
package vallazo

internal object BuyBitcoin6: (Long) -> Unit {
    override fun invoke(callbackData: Long) = UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(callbackData)
}
