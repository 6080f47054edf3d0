package app.feed

import app.repo.SparkRepository
import kotlinx.coroutines.flow.StateFlow

/**
 * The account's wallet as a zap reaches it: the Spark wallet of [spark], configured once it has
 * its phrase and connected once its SDK is ready.
 */
class WalletConnection(private val spark: SparkRepository) {
    fun isConfigured(): Boolean = spark.mnemonic.value != null

    fun connected(): StateFlow<Boolean> = spark.isReady

    fun isConnected(): Boolean = spark.isReady.value

    /** Asks the wallet to connect: its status tells the wallet screen, which starts the SDK. */
    fun connect() {
        if (isConfigured() && !isConnected()) spark.setStatus("connecting")
    }
}
