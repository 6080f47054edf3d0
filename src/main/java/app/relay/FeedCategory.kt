package app.relay

import kotlin.enums.EnumEntries

/**
 * The relay lists of the relay settings, one tab each: the general relay list, the relays of a
 * list, the search/tag relays and the blocked relays. FeedViewModel2.removeUrl edits the list of
 * the selected one.
 */
enum class FeedCategory {
    GENERAL,
    LIST,
    TAGS,
    BLOCKED;

    companion object {
        /** Every category in declaration order: the tabs shown on the relay settings screen. */
        val title: EnumEntries<FeedCategory> get() = entries
    }
}
