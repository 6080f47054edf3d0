package vallazo

/**
 * Prepared sections for building the signed deposit leaf claim package.
 */
data class ExternalPreparedStaticDepositClaim (
    var depositSecretKey: SecretBytes, 
    var userSignature: EcdsaSignatureBytes
) {
    /**
     * Empty companion lets other code declare extension functions on
     * ExternalPreparedStaticDepositClaim.Companion.
     */
    companion object
}
