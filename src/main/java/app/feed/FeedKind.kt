package app.feed

/** The home feed's kinds under the name the note screens' relay callbacks (app.nav.RelayUrlHandler) use. */
typealias FeedKind = FeedType
