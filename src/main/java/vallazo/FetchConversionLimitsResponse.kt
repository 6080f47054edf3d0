package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeFetchConversionLimitsResponse reads and writes it. */
data class FetchConversionLimitsResponse (
    var `minFromAmount`: java.math.BigInteger? = null,
    var `minToAmount`: java.math.BigInteger? = null
) {
    companion object
}
