package vallazo

/** A tagged union of the wallet SDK's bindings, as FfiConverterTypeSendPaymentOptions reads and writes it (tag = variant number). */
sealed class SendPaymentOptions {
    data class BitcoinAddress(
        val `confirmationSpeed`: OnchainConfirmationSpeed
    ) : SendPaymentOptions() {
        companion object
    }

    data class Bolt11Invoice(
        val `preferSpark`: kotlin.Boolean,
        val `completionTimeoutSecs`: kotlin.UInt?
    ) : SendPaymentOptions() {
        companion object
    }

    data class SparkAddress(
        val `htlcOptions`: SparkHtlcOptions?
    ) : SendPaymentOptions() {
        companion object
    }

    companion object
}
