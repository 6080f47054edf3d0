package app.repo

import app.nostr2.GroupMetadata

/** A group chat room hosted on a relay. */
data class GroupRoom(
    val groupId: String,
    val relayUrl: String,
    val metadata: GroupMetadata?,
    val messages: List<ChatMessage>,
    val lastMessageAt: Long,
    val admins: List<GroupMember> = emptyList(),
    val members: List<GroupMember> = emptyList(),
    val reactionEmojiUrls: Map<String, String> = emptyMap()
) {
    /** The room's group id. */
    val id: String get() = groupId
}
