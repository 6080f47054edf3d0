package app.nostr2

/** The note a route was opened for (the compose route's reply and quote targets). */
typealias EntryState = NostrEvent
