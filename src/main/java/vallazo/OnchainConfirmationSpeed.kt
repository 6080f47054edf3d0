package vallazo

/** An enum of the wallet SDK's bindings; FfiConverterTypeOnchainConfirmationSpeed writes ordinal + 1. */
enum class OnchainConfirmationSpeed {
    FAST,
    MEDIUM,
    SLOW;
    companion object
}
