package app.relay

/**
 * One relay of a suggested relay set: its URL and how many of the followed authors it covers.
 * Picking the item hands on [value], the relay URL.
 */
data class ContentItem(val url: String, val coverCount: Int) {
    val value: String get() = url

    /** The list key of the item: its relay URL. */
    val key: String get() = url
}
