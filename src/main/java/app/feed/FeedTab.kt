package app.feed

/**
 * The home feed tabs, in the order the tab row shows them; the title is picked by ordinal
 * (for you, follows, extended follows, one relay, a list, trending).
 */
enum class FeedTab {
    FOR_YOU,
    FOLLOWS,
    EXTENDED_FOLLOWS,
    RELAY,
    LIST,
    TRENDING,
}
