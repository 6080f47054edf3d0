package vallazo

/**
 * Opaque prepared sections for a token transaction.
 */
data class ExternalPreparedTokenTransaction (
    var signature: SchnorrSignatureBytes
) {
    /**
     * Empty companion lets other code declare extension functions on
     * ExternalPreparedTokenTransaction.Companion.
     */
    companion object
}
