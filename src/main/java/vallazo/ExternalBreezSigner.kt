/*
 * Declares the suspend key operations the SDK needs (derivation, signing, ECIES encryption and
 * HMAC). Each takes a path string and returns its bytes wrapped in a result record.
 */
package vallazo

/** The wallet SDK's key signer: natively (ExternalBreezSignerImpl) or implemented by the app. */
interface ExternalBreezSigner {
    suspend fun `derivePublicKey`(`path`: kotlin.String): PublicKeyBytes

    suspend fun `signEcdsa`(`message`: MessageBytes, `path`: kotlin.String): EcdsaSignatureBytes

    suspend fun `signEcdsaRecoverable`(`message`: MessageBytes, `path`: kotlin.String): RecoverableEcdsaSignatureBytes

    suspend fun `encryptEcies`(`message`: kotlin.ByteArray, `path`: kotlin.String): kotlin.ByteArray

    suspend fun `decryptEcies`(`message`: kotlin.ByteArray, `path`: kotlin.String): kotlin.ByteArray

    suspend fun `signHashSchnorr`(`hash`: kotlin.ByteArray, `path`: kotlin.String): SchnorrSignatureBytes

    /**
     * Returns the HMAC wrapped as HashedMessageBytes rather than as a raw ByteArray.
     */
    suspend fun `hmacSha256`(`message`: kotlin.ByteArray, `path`: kotlin.String): HashedMessageBytes

    companion object
}
