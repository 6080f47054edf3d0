package vallazo

/** A tagged union of the wallet SDK's bindings, as FfiConverterTypeBuyBitcoinRequest reads and writes it (tag = variant number). */
sealed class BuyBitcoinRequest {
    data class Moonpay(
        val `lockedAmountSat`: kotlin.ULong?,
        val `redirectUrl`: kotlin.String?
    ) : BuyBitcoinRequest() {
        companion object
    }

    data class CashApp(
        val `amountSats`: kotlin.ULong
    ) : BuyBitcoinRequest() {
        companion object
    }

    companion object
}
