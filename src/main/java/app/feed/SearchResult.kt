package app.feed

/** A search tab's content; each tab is a subclass. */
abstract class SearchResult
