package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeConversionOptions reads and writes it. */
data class ConversionOptions (
    var `conversionType`: ConversionType,
    var `maxSlippageBps`: kotlin.UInt? = null,
    var `completionTimeoutSecs`: kotlin.UInt? = null
) {
    companion object
}
