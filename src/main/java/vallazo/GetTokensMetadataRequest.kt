package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeGetTokensMetadataRequest reads and writes it. */
data class GetTokensMetadataRequest (
    var `tokenIdentifiers`: List<kotlin.String>
) {
    companion object
}
