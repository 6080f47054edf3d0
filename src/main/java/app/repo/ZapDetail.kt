package app.repo

/**
 * One zap on an event: amount in sats, sender pubkey (null when unknown), the zap request's message, the receipt's
 * event id (null for an optimistic zap not yet confirmed) and whether it was sent anonymously.
 */
data class ZapDetail(
    val sats: Long,
    val senderPubkey: String?,
    val message: String,
    val receiptId: String?,
    val anonymous: Boolean = false
) {
    /** The sender's pubkey under the name the Java callers read. */
    @JvmField val pubkey: String? = senderPubkey
}
