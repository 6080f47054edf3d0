/*
 * Polls the native future whose result is a signed byte, registering the given continuation
 * callback with it.
 */
package vallazo

internal object CheckLightningAddressAvailable3: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(callbackData: Long,callback: UniffiRustFutureContinuationCallback,handle: Long) = UniffiLib.ffi_vallazo_rust_future_poll_i8(callbackData,callback,handle)
}
