package app.repo

import app.nostr2.NostrEvent

/** A gift wrap event together with the relay it was received from. */
data class PendingGiftWrap(
    val event: NostrEvent,
    val relayUrl: String
)
