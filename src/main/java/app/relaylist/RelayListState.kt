package app.relaylist

/** The relay list's two sets (marked relays, entries), under the name the wallet's content slots use. */
typealias RelayListState = app.nav.RelayListState
