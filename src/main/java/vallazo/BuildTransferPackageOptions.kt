package vallazo

/** A tagged union of the wallet SDK's bindings, as FfiConverterTypeBuildTransferPackageOptions reads and writes it (tag = variant number). */
sealed class BuildTransferPackageOptions {
    data class BitcoinAddress(
        val `confirmationSpeed`: OnchainConfirmationSpeed
    ) : BuildTransferPackageOptions() {
        companion object
    }

    data class Bolt11Invoice(
        val `preferSpark`: kotlin.Boolean,
        val `completionTimeoutSecs`: kotlin.UInt?
    ) : BuildTransferPackageOptions() {
        companion object
    }

    companion object
}
