/*
 * Converts the message and path buffers into Kotlin values, then suspends on the signer's
 * recoverable ECDSA signing and returns its result.
 */
package vallazo

internal suspend fun uniffiCallbackInterfaceExternalBreezSignerSignEcdsaRecoverableMakeCall(
    signer: ExternalBreezSigner,
    message: RustBufferStruct.ByValue,
    path: RustBufferStruct.ByValue,
): RecoverableEcdsaSignatureBytes {
    val bytes = FfiConverterTypeMessageBytes.lift(message)
    val s = FfiConverterString.lift(path)
    return signer.signEcdsaRecoverable(bytes, s)
}
