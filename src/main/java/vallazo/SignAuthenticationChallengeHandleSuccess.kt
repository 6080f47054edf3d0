/*
 * Completes a pending foreign future on success. The returned ECDSA signature is lowered into a
 * buffer, paired with a freshly allocated call status, and sent to the stored callback.
 */
package vallazo

private class SignAuthenticationChallengeHandleSuccess(
    private val uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    private val uniffiCallbackData: Long,
): (EcdsaSignatureBytes) -> Unit {
    override fun invoke(returnValue: EcdsaSignatureBytes) {
        val uniffiForeignFuture = UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            FfiConverterTypeEcdsaSignatureBytes.lower(returnValue),
            UniffiRustCallStatusHelper.allocValue(),
        ).apply { write() }
        uniffiFutureCallback.callback(uniffiCallbackData, uniffiForeignFuture)
    }
}
