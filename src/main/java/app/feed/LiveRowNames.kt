package app.feed

/**
 * The event repository under the name the feed's live streams row (app.ui2.WalletContentSlot
 * kind 6) hands to StreamComponents: it holds the streams' hosts' profiles.
 */
val FeedViewModel4.s: app.repo.EventRepository2
    get() = eventRepository
