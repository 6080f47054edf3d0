package vallazo

/** An enum of the wallet SDK's bindings; FfiConverterTypePaymentMethod writes ordinal + 1. */
enum class PaymentMethod {
    LIGHTNING,
    SPARK,
    TOKEN,
    DEPOSIT,
    WITHDRAW,
    UNKNOWN;
    companion object
}
