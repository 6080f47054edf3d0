package app.feed

/** Which relays the relay health list shows: all, only the bad ones, or only those with errors. */
enum class FilterMode {
    ALL,
    BAD_ONLY,
    ERRORS_ONLY,
}
