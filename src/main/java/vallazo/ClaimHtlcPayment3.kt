/*
 * Polls the native buffer-returning future, passing along the continuation callback and the handle
 * value to the native library.
 */
package vallazo

internal object ClaimHtlcPayment3: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(callbackData: Long,callback: UniffiRustFutureContinuationCallback,handle: Long) = UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(callbackData,callback,handle)
}
