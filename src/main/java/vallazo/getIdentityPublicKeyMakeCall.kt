package vallazo

/**
 * Gets the identity public key by delegating to the signer.
 */
suspend fun getIdentityPublicKeyMakeCall(
    `signer`: ExternalSparkSigner
) : PublicKeyBytes {
    return signer.getIdentityPublicKey()
}
