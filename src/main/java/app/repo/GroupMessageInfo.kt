package app.repo

/** Content and group details of a group message. */
data class GroupMessageInfo(
    val content: String?,           // message content
    val groupName: String?,         // group display name
    val relayUrl: String?,          // group relay URL
    val emojiTags: Map<String, String>, // emoji shortcode → URL
)
