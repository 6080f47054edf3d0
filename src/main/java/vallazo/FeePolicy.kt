package vallazo

/** An enum of the wallet SDK's bindings; FfiConverterTypeFeePolicy writes ordinal + 1. */
enum class FeePolicy {
    FEES_EXCLUDED,
    FEES_INCLUDED;
    companion object
}
