package app.nostr2

/**
 * Participant order matters, because the first entry is treated as primary.
 */
data class DmConversation(
    val conversationKey: String,
    val participants: List<String>,
    val messages: List<DmMessage>,
    val lastMessageAt: Long
) {
    /** The first participant, or the conversation key when there are no participants */
    fun getPrimaryParticipant(): String = participants.firstOrNull() ?: conversationKey
}
