package app.events

import app.repo.RelaySubscriptionManager

/** Asks the relays for the author's profile (queued, no relay hints). */
fun RelaySubscriptionManager.requestProfile(pubkey: String) = queuePubkey(pubkey)
