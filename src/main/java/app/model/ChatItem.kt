package app.model

/** A row of a chat list: its key, title, a second line and a picture, where it has them. */
data class ChatItem(
    val key: String,
    val title: String,
    val subtitle: String? = null,
    val pictureUrl: String? = null,
)
