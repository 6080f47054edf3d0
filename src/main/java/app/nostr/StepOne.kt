package app.nostr

import app.nostr2.RelayMessage

/** EOSE: the relay has sent all stored events of the subscription. */
data class StepOne(val subscriptionId: String) : RelayMessage()
