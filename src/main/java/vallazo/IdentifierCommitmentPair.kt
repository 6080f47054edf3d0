package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeIdentifierCommitmentPair reads and writes it. */
data class IdentifierCommitmentPair (
    var `identifier`: ExternalIdentifier,
    var `commitment`: ExternalSigningCommitments
) {
    companion object
}
