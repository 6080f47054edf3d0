package vallazo

/** An enum of the wallet SDK's bindings; FfiConverterTypeConversionProvider writes ordinal + 1. */
enum class ConversionProvider {
    ORCHESTRA,
    FLASHNET;
    companion object
}
