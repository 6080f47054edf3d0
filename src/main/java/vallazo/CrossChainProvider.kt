package vallazo

/** An enum of the wallet SDK's bindings; FfiConverterTypeCrossChainProvider writes ordinal + 1. */
enum class CrossChainProvider {
    ORCHESTRA;
    companion object
}
