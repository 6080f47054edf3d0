package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeBuyBitcoinResponse reads and writes it. */
data class BuyBitcoinResponse (
    var `url`: kotlin.String
) {
    companion object
}
