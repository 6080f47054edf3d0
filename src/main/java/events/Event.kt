package events

/** A nostr event, under the name the startup and thread tasks use. */
typealias Event = app.nostr2.NostrEvent
