package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeConversionEstimate reads and writes it. */
data class ConversionEstimate (
    var `options`: ConversionOptions,
    var `amountIn`: java.math.BigInteger,
    var `amountOut`: java.math.BigInteger,
    var `fee`: java.math.BigInteger,
    var `amountAdjustment`: AmountAdjustmentReason? = null
) {
    companion object
}
