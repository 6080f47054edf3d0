/*
 * Completes the foreign future on success by lowering the ExternalStartedStaticDepositRefund into
 * a RustBuffer, paired with a status from UniffiRustCallStatusHelper.allocValue().
 */
package vallazo

internal class StartStaticDepositRefundHandleSuccess(
    private val uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    private val uniffiCallbackData: Long,
) : (ExternalStartedStaticDepositRefund) -> Unit {
    override fun invoke(returnValue: ExternalStartedStaticDepositRefund) {
        // write() flushes the struct's fields to its native memory before the callback receives
        // it.
        uniffiFutureCallback.callback(
            uniffiCallbackData,
            UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
                FfiConverterTypeExternalStartedStaticDepositRefund.lower(
                    returnValue,
                ),
                UniffiRustCallStatusHelper.allocValue(),
            ).also { it.write() },
        )
    }
}
