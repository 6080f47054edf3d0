package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeFetchConversionLimitsResponse reads and writes it. */
data class FetchConversionLimitsResponse (
    var `minFromAmount`: java.math.BigInteger?,
    var `minToAmount`: java.math.BigInteger?
) {
    companion object
}
