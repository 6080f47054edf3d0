package startup

/** What a feed subscription asks for: the authors, the event kinds, and how many events. */
data class FeedConfig(
    val authors: List<String> = emptyList(),
    val kinds: List<Int> = listOf(1, 6),
    val limit: Int = 200,
)
