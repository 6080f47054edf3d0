package vallazo

/** An enum of the wallet SDK's bindings; FfiConverterTypeExternalSparkInvoiceKind writes ordinal + 1. */
enum class ExternalSparkInvoiceKind {
    SATS,
    TOKENS;
    companion object
}
