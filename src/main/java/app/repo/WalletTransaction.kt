/*
 * Holds one wallet transaction with msat amount and fee, timestamps, status and optional asset
 * fields, plus two helpers: one builds a note naming the asset a payment was converted from, the
 * other copies a record with a different counterparty pubkey.
 */
package app.repo

data class WalletTransaction(
    val type: String,
    val description: String?,
    val paymentHash: String,
    val amountMsats: Long,
    val feeMsats: Long,
    val createdAt: Long,
    val settledAt: Long?,
    val counterpartyPubkey: String? = null,
    val status: TransactionStatus,
    val isOnchain: Boolean = false,
    val assetTicker: String? = null,
    val assetAmount: String? = null,
    val assetFee: String? = null,
    val conversionFromAsset: String? = null,
) {
    /**
     * Returns null when conversionFromAsset is null; the match ignores case, so "sats" gives
     * "Converted from bitcoin", while "usdt" is kept as given: "Converted from usdt".
     */
    fun describeConversion(): String? =
        conversionFromAsset?.let { from ->
            val fromLabel = when (from.uppercase()) {
                "SAT", "SATS", "BTC" -> "bitcoin"
                else -> from
            }
            "Converted from $fromLabel"
        }

    companion object {
        /**
         * Sets every field by hand, which gives the same result as copy(counterpartyPubkey = ...);
         * passing null clears the pubkey.
         */
        fun withCounterpartyPubkey(
            transaction: WalletTransaction,
            counterpartyPubkey: String?,
        ): WalletTransaction = WalletTransaction(
            type = transaction.type,
            description = transaction.description,
            paymentHash = transaction.paymentHash,
            amountMsats = transaction.amountMsats,
            feeMsats = transaction.feeMsats,
            createdAt = transaction.createdAt,
            settledAt = transaction.settledAt,
            counterpartyPubkey = counterpartyPubkey,
            status = transaction.status,
            isOnchain = transaction.isOnchain,
            assetTicker = transaction.assetTicker,
            assetAmount = transaction.assetAmount,
            assetFee = transaction.assetFee,
            conversionFromAsset = transaction.conversionFromAsset,
        )
    }
}
