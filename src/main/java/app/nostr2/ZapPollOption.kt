package app.nostr2

/**
 * One option of a zap poll.
 */
data class ZapPollOption(
    val index: Int,
    val label: String,
)
