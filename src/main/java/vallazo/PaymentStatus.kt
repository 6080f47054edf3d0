package vallazo

/** An enum of the wallet SDK's bindings; FfiConverterTypePaymentStatus writes ordinal + 1. */
enum class PaymentStatus {
    COMPLETED,
    PENDING,
    FAILED;
    companion object
}
