/*
 * Completes a pending foreign future on success. The returned Schnorr signature is lowered into a
 * buffer, paired with a freshly allocated call status, and sent to the stored callback.
 */
package vallazo

private class SignLeafRefundSpendHandleSuccess(
    private val uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    private val uniffiCallbackData: Long,
): (SchnorrSignatureBytes) -> Unit {
    override fun invoke(returnValue: SchnorrSignatureBytes) {
        val uniffiForeignFuture = UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            FfiConverterTypeSchnorrSignatureBytes.lower(returnValue),
            UniffiRustCallStatusHelper.allocValue(),
        ).apply { write() }
        uniffiFutureCallback.callback(uniffiCallbackData, uniffiForeignFuture)
    }
}
