/*
 * Function object that hands a future handle to the native free call.
 */
package vallazo

internal object BreezSdkListUnclaimedDeposits5: (Long) -> Unit {
    override fun invoke(handle: Long) = UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(handle)
}
