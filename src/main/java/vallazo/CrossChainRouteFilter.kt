package vallazo

/** A tagged union of the wallet SDK's bindings, as FfiConverterTypeCrossChainRouteFilter reads and writes it (tag = variant number). */
sealed class CrossChainRouteFilter {
    data class Send(
        val `addressDetails`: CrossChainAddressDetails
    ) : CrossChainRouteFilter() {
        companion object
    }

    data class Receive(
        val `contractAddress`: kotlin.String?
    ) : CrossChainRouteFilter() {
        companion object
    }

    data class PaymentLink(
        val `addressDetails`: CrossChainAddressDetails
    ) : CrossChainRouteFilter() {
        companion object
    }

    companion object
}
