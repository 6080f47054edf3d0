package app.feed

/** How the relay health list is ordered: by status, by failures, by event count, or by name. */
enum class StatusFilter {
    STATUS,
    FAILURES,
    EVENTS,
    NAME,
}
