package vallazo

/** An enum of the wallet SDK's bindings; FfiConverterTypeConversionSide writes ordinal + 1. */
enum class ConversionSide {
    FROM,
    TO;
    companion object
}
