package vallazo

/** An enum of the wallet SDK's bindings; FfiConverterTypeCpfpFundingKind writes ordinal + 1. */
enum class CpfpFundingKind {
    ANCHOR,
    INPUT;
    companion object
}
