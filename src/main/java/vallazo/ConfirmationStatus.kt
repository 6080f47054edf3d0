package vallazo

/** An enum of the wallet SDK's bindings; FfiConverterTypeConfirmationStatus writes ordinal + 1. */
enum class ConfirmationStatus {
    CONFIRMED,
    UNCONFIRMED,
    UNKNOWN;
    companion object
}
