package app.feed

import kotlinx.coroutines.flow.StateFlow

/** The relays that searches and older pages are also asked from ([entries]: the account's search relays). */
class IndexerRelays(@JvmField val entries: StateFlow<List<String>>)
