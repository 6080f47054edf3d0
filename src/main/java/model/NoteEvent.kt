package model

/** A note (the compose screen's reply target and quoted note): app.nostr2.NostrEvent. */
typealias NoteEvent = app.nostr2.NostrEvent
