/*
 * Forwards the handle, the continuation callback and the opaque pollData value unchanged to the
 * native poll call for buffer-returning futures.
 */
package vallazo

internal object ExternalSparkSignerImplPrepareStaticDepositClaimPoll: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, pollData: Long) {
        UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(handle, callback, pollData)
    }
}
