package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeTokenOptimizationConfig reads and writes it. */
data class TokenOptimizationConfig (
    var `autoEnabled`: kotlin.Boolean,
    var `targetOutputCount`: kotlin.UInt,
    var `minOutputsThreshold`: kotlin.UInt
) {
    companion object
}
