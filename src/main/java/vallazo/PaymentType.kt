package vallazo

/** An enum of the wallet SDK's bindings; FfiConverterTypePaymentType writes ordinal + 1. */
enum class PaymentType {
    SEND,
    RECEIVE;
    companion object
}
