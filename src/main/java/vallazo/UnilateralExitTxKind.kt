package vallazo

/** An enum of the wallet SDK's bindings; FfiConverterTypeUnilateralExitTxKind writes ordinal + 1. */
enum class UnilateralExitTxKind {
    NODE,
    REFUND;
    companion object
}
