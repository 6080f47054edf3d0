package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeExternalFrostShareResult reads and writes it. */
data class ExternalFrostShareResult (
    var `commitment`: ExternalFrostCommitments,
    var `signatureShare`: ExternalFrostSignatureShare
) {
    companion object
}
