package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeExternalFrostJob reads and writes it. */
data class ExternalFrostJob (
    var `derivation`: ExternalFrostDerivation,
    var `sighash`: kotlin.ByteArray,
    var `verifyingKey`: kotlin.ByteArray,
    var `operatorCommitments`: List<IdentifierCommitmentPair>,
    var `adaptorPublicKey`: kotlin.ByteArray? = null
) {
    companion object
}
