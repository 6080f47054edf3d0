package app.nostr2

/**
 * A group hosted on a relay, with its display name when one is known.
 */
data class SimpleGroupEntry(
    val groupId: String,
    val relayUrl: String,
    val name: String?,
)
