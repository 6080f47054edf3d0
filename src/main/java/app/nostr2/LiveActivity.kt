package app.nostr2

/**
 * A live stream (kind 30311, NIP-53) as its event describes it: d tag, the signer and the
 * participant marked "Host", title, summary, image, status ("planned", "live", "ended"),
 * streaming URL, participants (pubkey, role), relay hints and created_at.
 */
data class LiveActivity(
    val dTag: String,
    val hostPubkey: String,
    val eventHostPubkey: String? = null,
    val title: String? = null,
    val summary: String? = null,
    val image: String? = null,
    val status: String? = null,
    val streaming: String? = null,
    val participants: List<Pair<String, String?>> = emptyList(),
    val relayHints: List<String> = emptyList(),
    val createdAt: Long = 0L
)
