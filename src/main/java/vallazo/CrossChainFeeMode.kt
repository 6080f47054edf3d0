package vallazo

/** An enum of the wallet SDK's bindings; FfiConverterTypeCrossChainFeeMode writes ordinal + 1. */
enum class CrossChainFeeMode {
    FEES_EXCLUDED,
    FEES_INCLUDED;
    companion object
}
