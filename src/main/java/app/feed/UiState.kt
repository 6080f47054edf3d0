package app.feed

/** A screen state of the feed part; each case is a subclass. */
abstract class UiState
