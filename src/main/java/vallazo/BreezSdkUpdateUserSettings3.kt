/*
 * Passes a void future's handle, continuation callback and data straight to UniffiLib's poll
 * function.
 */
package vallazo

internal object BreezSdkUpdateUserSettings3: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, data: Long) = UniffiLib.ffi_vallazo_rust_future_poll_void(handle, callback, data)
}
