/*
 * Asks native code to poll the future behind a handle, passing a continuation callback that
 * receives callbackData when it is invoked.
 */
package vallazo

internal object BreezSdkAuthorizeLightningAddressTransfer3 : (
    Long,
    UniffiRustFutureContinuationCallback,
    Long
) -> Unit {
    override fun invoke(
        handle: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long,
    ) = UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(handle, callback, callbackData)
}
