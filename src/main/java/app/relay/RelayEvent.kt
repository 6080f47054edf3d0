/*
 * Holds a Nostr event together with a relay URL and a subscription ID.
 */
package app.relay

import app.nostr2.NostrEvent

data class RelayEvent(
    val event: NostrEvent,
    val relayUrl: String,
    val subscriptionId: String
)
