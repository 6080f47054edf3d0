package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeStableBalanceConfig reads and writes it. */
data class StableBalanceConfig (
    var `tokens`: List<StableBalanceToken>,
    var `defaultActiveLabel`: kotlin.String? = null,
    var `thresholdSats`: kotlin.ULong? = null,
    var `maxSlippageBps`: kotlin.UInt? = null
) {
    companion object
}
