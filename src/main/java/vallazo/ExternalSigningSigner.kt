/*
 * Declares suspend key derivation and signing operations, each keyed by a path string; they match
 * the signing methods of ExternalBreezSigner, without its ECIES and HMAC ones.
 */
package vallazo

/** The methods of ExternalSigningSigner, as ExternalSigningSignerImpl implements them. */
interface ExternalSigningSigner {
    suspend fun derivePublicKey(`path`: String) : PublicKeyBytes

    suspend fun signEcdsa(`message`: MessageBytes, `path`: String) : EcdsaSignatureBytes

    suspend fun signEcdsaRecoverable(`message`: MessageBytes, `path`: String) : RecoverableEcdsaSignatureBytes

    suspend fun signHashSchnorr(`hash`: ByteArray, `path`: String) : SchnorrSignatureBytes

    companion object
}
