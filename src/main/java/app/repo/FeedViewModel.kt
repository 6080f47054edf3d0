package app.repo

/** The event repository under the name the feed screens' callbacks use (they store events in it). */
typealias FeedViewModel = EventRepository2
