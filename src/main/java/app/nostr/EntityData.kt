package app.nostr

/** app/feed/EntityState.kt's name for a decoded bech32 Nostr id. */
typealias EntityData = app.nostr2.Nip19Entity
