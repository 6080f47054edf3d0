package vallazo

/** An enum of the wallet SDK's bindings; FfiConverterTypeConversionStatus writes ordinal + 1. */
enum class ConversionStatus {
    PENDING,
    COMPLETED,
    FAILED,
    REFUND_NEEDED,
    REFUNDED;
    companion object
}
