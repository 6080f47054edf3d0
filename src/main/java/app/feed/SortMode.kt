package app.feed

/** How a feed's notes are ordered: newest first, trending, or as one relay serves them. */
enum class SortMode {
    RECENCY,
    TRENDING,
    RELAY
}
