package app.feed

/** Where a search asks (the default search relay, the search relays, one relay), under the name the search's request uses. */
typealias DmSendMode = RelayScope
