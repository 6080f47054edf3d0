package app.nostr2

/**
 * A live activity (NIP-53, kind 30311) as NostrEventStore reads it from the event's tags: its d tag,
 * the signer's pubkey and the "Host" participant's, the title, summary, image, status and
 * streaming URL tags, the participants (pubkey and role) and the wss:// relay hints.
 */
data class LiveActivity(
    val dTag: String,
    val hostPubkey: String,
    val eventHostPubkey: String?,
    val title: String?,
    val summary: String?,
    val image: String?,
    val status: String?,
    val streaming: String?,
    val participants: List<Pair<String, String?>>,
    val relayHints: List<String>,
    val createdAt: Long,
)
