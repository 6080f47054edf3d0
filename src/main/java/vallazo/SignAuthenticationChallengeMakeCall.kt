/*
 * Lifts the challenge buffer into a byte array and returns the signer's ECDSA signature over it.
 */
package vallazo

@Suppress("UNUSED_PARAMETER")
private suspend fun signAuthenticationChallengeMakeCall(signer:ExternalSparkSigner,challenge: RustBufferByValue): EcdsaSignatureBytes {

    return signer.signAuthenticationChallenge(FfiConverterByteArray.lift(challenge))}
