package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeStableBalanceConfig reads and writes it. */
data class StableBalanceConfig (
    var `tokens`: List<StableBalanceToken>,
    var `defaultActiveLabel`: kotlin.String?,
    var `thresholdSats`: kotlin.ULong?,
    var `maxSlippageBps`: kotlin.UInt?
) {
    companion object
}
