package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeExternalSigningCommitments reads and writes it. */
data class ExternalSigningCommitments (
    var `hiding`: kotlin.ByteArray,
    var `binding`: kotlin.ByteArray
) {
    companion object
}
