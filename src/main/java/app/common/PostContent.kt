package app.common

/**
 * What a note being written holds when it is handed over for publishing: its text and the tags
 * the composer already built for it (mentions, hashtags, media, emoji).
 */
data class PostContent(
    val text: String,
    val tags: List<List<String>> = emptyList(),
)
