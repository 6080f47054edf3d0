package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeDeriveSeedsOutput reads and writes it. */
data class DeriveSeedsOutput (
    var `seeds`: List<kotlin.ByteArray>,
    var `credentialId`: kotlin.ByteArray? = null
) {
    companion object
}
