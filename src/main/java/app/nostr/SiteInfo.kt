package app.nostr

/** What a relay reports about itself (NIP-11), under the name CoroutineTask's relay page uses. */
typealias SiteInfo = app.nostr2.RelayInfo
