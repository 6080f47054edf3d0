/*
 * Function object that hands a future handle to the native cancel call.
 */
package vallazo

internal object BreezSdkListUnclaimedDeposits6: (Long) -> Unit {
    override fun invoke(handle: Long) = UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(handle)
}
