package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypePreparePaymentLinkRequest reads and writes it. */
data class PreparePaymentLinkRequest (
    var `address`: kotlin.String,
    var `route`: CrossChainRoutePair,
    var `amount`: java.math.BigInteger,
    var `feePolicy`: FeePolicy? = null,
    var `maxSlippageBps`: kotlin.UInt? = null
) {
    companion object
}
