package app.chat

/** An image shown in a chat or picker row: its URL and its description (alt text), if any. */
data class ChatImage(
    val url: String,
    val description: String?,
)
