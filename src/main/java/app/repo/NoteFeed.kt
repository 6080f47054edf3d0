package app.repo

/** The Nostr Wallet Connect client, under the name RelayTask and CoroutineTask use. */
typealias NoteFeed = app.nwc.NwcRepository
