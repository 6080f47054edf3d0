package app.nostr2

/**
 * One message of a direct-message conversation: the rumor's content and author, the gift wrap it
 * came in, the relays that have it, and reply, emoji and reaction data.
 */
data class DmMessage(
    val id: String,
    val pubkey: String,
    val content: String,
    val createdAt: Long,
    val giftWrapId: String? = null,
    val relayUrls: Set<String> = emptySet(),
    val rumorId: String? = null,
    val replyToId: String? = null,
    val participants: List<String> = emptyList(),
    val emojiMap: Map<String, String> = emptyMap(),
    val reactions: Map<String, List<String>> = emptyMap(),
    val peerKey: String? = null,
)
