package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeGetTokensMetadataResponse reads and writes it. */
data class GetTokensMetadataResponse (
    var `tokensMetadata`: List<TokenMetadata>
) {
    companion object
}
