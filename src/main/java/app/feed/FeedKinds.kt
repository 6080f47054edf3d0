package app.feed

/** The feed types under the names the feed switches give them (RelayUrlHandler, ActionDispatcher). */
typealias FeedKind = FeedType
typealias OnAccountClick = FeedType
