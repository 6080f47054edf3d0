package vallazo

/**
 * Prepared transfer package: operator packages, new leaf keys and the
 * user's transfer signature.
 */
data class ExternalPreparedTransfer (
    var operatorPackages: List<ExternalOperatorPackage>, 
    var newLeafKeys: List<ExternalNewLeafKey>, 
    var transferUserSignature: EcdsaSignatureBytes
) {
    /**
     * Empty companion lets other code declare extension functions on
     * ExternalPreparedTransfer.Companion.
     */
    companion object
}
