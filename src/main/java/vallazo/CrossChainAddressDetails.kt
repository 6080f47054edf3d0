package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeCrossChainAddressDetails reads and writes it. */
data class CrossChainAddressDetails (
    var `address`: kotlin.String,
    var `addressFamily`: CrossChainAddressFamily,
    var `contractAddress`: kotlin.String? = null,
    var `chainId`: kotlin.ULong? = null,
    var `amount`: java.math.BigInteger? = null
) {
    companion object
}
