/*
 * Passes the future handle, continuation callback and continuation value unchanged to UniffiLib's
 * rust-buffer poll function.
 */
package vallazo

internal object GetSparkStatus2 : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit  {
    override operator fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) : Unit = UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future,callback,continuation)
}
