package nostr

/** A NIP-01 REQ filter, under the name the coroutines use. */
typealias NostrFilter = app.nostr2.RelayFilter
