/*
 * Reads the hash as plain bytes and the path as a string from their buffers, then returns the
 * signer's Schnorr signature.
 */
package vallazo

internal suspend fun uniffiCallbackInterfaceExternalBreezSignerSignHashSchnorrMakeCall(
    signer: ExternalBreezSigner,
    hash: RustBufferStruct.ByValue,
    path: RustBufferStruct.ByValue,
): SchnorrSignatureBytes {
    val bs = FfiConverterByteArray.lift(hash)
    val s = FfiConverterString.lift(path)
    return signer.signHashSchnorr(bs, s)
}
