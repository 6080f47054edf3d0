package vallazo

/** An enum of the wallet SDK's bindings; FfiConverterTypeAmountAdjustmentReason writes ordinal + 1. */
enum class AmountAdjustmentReason {
    FLOORED_TO_MIN_LIMIT,
    INCREASED_TO_AVOID_DUST;
    companion object
}
