package app.feed

/** Which relays the relay health list shows: all, only the bad ones, or only those with errors. */
enum class GroupFilter {
    ALL,
    BAD_ONLY,
    ERRORS_ONLY,
}

/** RelayHealthState's name for the same filter. */
typealias FilterMode = GroupFilter
