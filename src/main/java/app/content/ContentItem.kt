package app.content

/** An item shown as a card: its id, title, a short summary and an image, where it has them. */
data class ContentItem(
    val id: String,
    val title: String,
    val summary: String? = null,
    val imageUrl: String? = null,
)
