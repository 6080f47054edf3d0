package app.feed

/** The feed types under the name RelayUrlHandler's feed switch gives them (OnAccountClick.kt: ActionDispatcher's). */
typealias FeedKind = FeedType
