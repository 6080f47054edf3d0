package app.feed

/**
 * What a search looks for: people (kind 0 profiles, one per author) or notes (kind 1 events).
 * SuggestionFilterCollector branches on the ordinal, PEOPLE first.
 */
enum class NoteScope {
    PEOPLE,
    NOTES,
}
