package app.nostr2

/**
 * A message of a relay group room (NIP-29) that an action is about, e.g. the room's zap dialog:
 * the group and its relay, the message's event id and its author.
 */
data class GroupEntry(
    val groupId: String,
    val relayUrl: String,
    val eventId: String,
    val pubkey: String,
)
