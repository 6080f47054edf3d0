package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeCrossChainConfig reads and writes it. */
data class CrossChainConfig (
    var `defaultSlippageBps`: kotlin.UInt? = null,
    var `defaultTargetOverpayBps`: kotlin.UInt? = null
) {
    companion object
}
