package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeIdentifierSignaturePair reads and writes it. */
data class IdentifierSignaturePair (
    var `identifier`: ExternalIdentifier,
    var `signature`: ExternalFrostSignatureShare
) {
    companion object
}
