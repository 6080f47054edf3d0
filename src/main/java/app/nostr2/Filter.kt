package app.nostr2

/** A REQ filter as ZapManager builds it: [taggedEvents] are the "#e" values. */
fun Filter(
    kinds: List<Int>? = null,
    authors: List<String>? = null,
    taggedEvents: List<String>? = null,
    limit: Int? = null,
): RelayFilter = RelayFilter(kinds = kinds, authors = authors, eTags = taggedEvents, limit = limit)
