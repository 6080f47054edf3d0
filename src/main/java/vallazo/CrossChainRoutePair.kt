package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeCrossChainRoutePair reads and writes it. */
data class CrossChainRoutePair (
    var `provider`: CrossChainProvider,
    var `chain`: kotlin.String,
    var `chainId`: kotlin.String? = null,
    var `asset`: kotlin.String,
    var `contractAddress`: kotlin.String? = null,
    var `decimals`: kotlin.UByte,
    var `exactOutEligible`: kotlin.Boolean,
    var `supportedSources`: List<SourceAsset>,
    var `supportedSourceChains`: List<SourceChain>
) {
    companion object
}
