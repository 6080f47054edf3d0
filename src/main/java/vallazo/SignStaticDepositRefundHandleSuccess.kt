/*
 * Completes the foreign future on success by lowering the ExternalFrostSignature into a
 * RustBuffer, paired with a status from UniffiRustCallStatusHelper.allocValue().
 */
package vallazo

internal class SignStaticDepositRefundHandleSuccess(
    private val uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    private val uniffiCallbackData: Long,
) : (ExternalFrostSignature) -> Unit {
    override fun invoke(returnValue: ExternalFrostSignature) {
        // write() flushes the struct's fields to its native memory before the callback receives
        // it.
        uniffiFutureCallback.callback(
            uniffiCallbackData,
            UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
                FfiConverterTypeExternalFrostSignature.lower(
                    returnValue,
                ),
                UniffiRustCallStatusHelper.allocValue(),
            ).also { it.write() },
        )
    }
}
