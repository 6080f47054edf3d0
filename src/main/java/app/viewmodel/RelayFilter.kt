package app.viewmodel

/** The relay health screen's filter chips (all, bad only, errors only): RelayHealthState.filter. */
typealias RelayFilter = app.feed.GroupFilter
