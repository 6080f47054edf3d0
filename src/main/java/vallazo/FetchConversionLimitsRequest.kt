package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeFetchConversionLimitsRequest reads and writes it. */
data class FetchConversionLimitsRequest (
    var `conversionType`: ConversionType,
    var `tokenIdentifier`: kotlin.String? = null
) {
    companion object
}
