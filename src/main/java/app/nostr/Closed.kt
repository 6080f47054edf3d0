package app.nostr

import app.nostr2.RelayMessage

/** CLOSED: the relay ended the subscription, with its reason. */
data class Closed(val subscriptionId: String, val message: String) : RelayMessage()
