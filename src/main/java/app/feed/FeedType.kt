package app.feed

/** Which home feed is shown; kept in the preferences by name. */
enum class FeedType {
    FOLLOWS,
    EXTENDED_FOLLOWS,
    FOR_YOU,
    TRENDING,
    READS,
    RELAY,
    LIST
}
