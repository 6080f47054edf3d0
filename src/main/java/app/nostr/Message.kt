package app.nostr

/** A chat message as a message row shows it: its id, author pubkey, text and time (seconds). */
data class Message(
    val id: String,
    val pubkey: String,
    val content: String,
    val createdAt: Long,
)
