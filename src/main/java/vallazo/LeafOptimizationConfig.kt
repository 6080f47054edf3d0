package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeLeafOptimizationConfig reads and writes it. */
data class LeafOptimizationConfig (
    var `autoEnabled`: kotlin.Boolean,
    var `multiplicity`: kotlin.UByte
) {
    companion object
}
