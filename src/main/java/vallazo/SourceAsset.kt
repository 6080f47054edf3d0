package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeSourceAsset). */
data class SourceAsset (
    var `chain`: SourceChain,
    var `symbol`: kotlin.String,
    var `contractAddress`: kotlin.String? = null
) {
    companion object
}
