package nostr

/**
 * The relays that group discovery asks besides the account's own relay list. None are set by
 * default: the app asks only the relays its relay list names.
 */
object DefaultRelays {
    @Volatile
    var urls: List<String> = emptyList()
}
