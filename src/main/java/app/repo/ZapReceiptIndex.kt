package app.repo

/**
 * Zap receipts indexed for wallet history: sender and recipient by invoice payment hash, and
 * sender and recipient by "amountMsats:minute" (both null where that key was ambiguous).
 */
data class ZapReceiptIndex(
    val sendersByPaymentHash: Map<String, String>,
    val recipientsByPaymentHash: Map<String, String>,
    val partiesByAmount: Map<String, Pair<String?, String?>>
)
