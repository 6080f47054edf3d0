package app.nostr2

/** A nostr event under the short name the start-up code uses. */
typealias Event = NostrEvent
