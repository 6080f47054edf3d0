/*
 * Polls the Rust future; native code calls the given callback with callbackData once it can make
 * progress.
 */
package vallazo

internal object ExternalSparkSignerImplSignStaticDepositRefundPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long) {
        UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, callbackData)
    }
}
