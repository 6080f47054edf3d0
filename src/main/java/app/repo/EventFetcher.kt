package app.repo

/**
 * Loads events the repository lacks from relays: a profile (kind 0), one event by id, or the
 * newest version of an addressable event. Relay hints come first.
 */
interface EventFetcher {
    fun requestProfile(pubkey: String, relayHints: List<String>)
    fun requestEvent(eventId: String, relayHints: List<String>)
    fun requestAddressable(kind: Int, author: String, dTag: String, relayHints: List<String>)
}
