package app.nostr2

/** A notification row of a relay group: who did what to which message, and when. */
data class Info(
    val id: String,
    val kind: MessageKind,
    val from: String,
    val message: String?,
    val timestamp: Long,
    val contentId: String? = null,
    val groupId: String? = null,
)
