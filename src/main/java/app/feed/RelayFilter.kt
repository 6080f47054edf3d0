package app.feed

/** The relay health screen's name for its group filter (all, bad only, errors only). */
typealias RelayFilter = GroupFilter
