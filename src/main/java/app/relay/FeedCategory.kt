package app.relay

/**
 * The relay lists the relay editor shows, one tab each: the general relays (read/write), the DM
 * relays, the search relays and the blocked relays.
 */
enum class FeedCategory {
    GENERAL,
    LIST,
    TAGS,
    BLOCKED,
}
