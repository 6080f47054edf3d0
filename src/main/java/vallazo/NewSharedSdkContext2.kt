/*
 * Passes the future handle, continuation callback and continuation value unchanged to UniffiLib's
 * pointer-future poll function.
 */
package vallazo

internal object NewSharedSdkContext2 : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit  {
    override operator fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) : Unit = UniffiLib.ffi_vallazo_rust_future_poll_pointer(future,callback,continuation)
}
