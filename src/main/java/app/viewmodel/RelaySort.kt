package app.viewmodel

/** The relay health screen's sort chips (status, failures, events, name): RelayHealthState.sort. */
typealias RelaySort = app.feed.StatusFilter
