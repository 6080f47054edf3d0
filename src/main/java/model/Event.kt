package model

/** A Nostr event under the name the event caches and searches use (its author is its pubkey). */
typealias Event = app.nostr2.NostrEvent
