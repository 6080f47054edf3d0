package app.relay

import kotlin.enums.EnumEntries

/**
 * The relay lists the relay editor shows, one tab each: the general relays (read/write), the DM
 * relays, the search relays and the blocked relays.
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
