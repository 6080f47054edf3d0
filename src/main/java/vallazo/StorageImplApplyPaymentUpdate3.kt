/*
 * Polls the native i8-result future behind handle through UniffiLib, handing over the continuation
 * callback and its data.
 */
package vallazo

internal object StorageImplApplyPaymentUpdate3: Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override operator fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, data: Long){
        return UniffiLib.ffi_vallazo_rust_future_poll_i8(handle, callback, data)
    }

}
