/*
 * Completes a pending foreign future on success. The list of FROST share results is lowered into a
 * buffer, paired with a freshly allocated call status, and sent to the stored callback.
 */
package vallazo

private class SignFrostHandleSuccess(
    private val uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    private val uniffiCallbackData: Long,
): (List<ExternalFrostShareResult>) -> Unit {
    override fun invoke(returnValue: List<ExternalFrostShareResult>) {
        val uniffiForeignFuture = UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            FfiConverterSequenceTypeExternalFrostShareResult.lower(returnValue),
            UniffiRustCallStatusHelper.allocValue(),
        ).apply { write() }
        uniffiFutureCallback.callback(uniffiCallbackData, uniffiForeignFuture)
    }
}
