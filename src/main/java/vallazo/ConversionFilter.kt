package vallazo

/** An enum of the wallet SDK's bindings; FfiConverterTypeConversionFilter writes ordinal + 1. */
enum class ConversionFilter {
    ALL,
    ACTIVE,
    REFUNDABLE;
    companion object
}
