package events

/** A nostr REQ filter, under the name the startup and thread tasks use. */
typealias Filter = app.nostr2.RelayFilter
