/*
 * Holds one live chat message: sender, text, time, optional reply target, reactions, emoji tags
 * and zap details.
 */
package app.repo

data class LiveChatMessage(
    val id: String,
    val senderPubkey: String,
    val content: String,
    val createdAt: Long,
    val replyToId: String? = null,
    val reactions: Map<String, List<String>> = emptyMap(),
    val emojiTags: Map<String, String> = emptyMap(),
    val isZapAnnouncement: Boolean = false,
    val zapAmountSats: Long = 0,
    val senderName: String? = null,
)
