package app.feed

/**
 * Where a search looks (the search screen's relay switch): the default search relay, all of the
 * account's relays, or one relay the user picked.
 */
enum class RelayScope {
    DEFAULT,
    ALL_RELAYS,
    INDIVIDUAL,
}
