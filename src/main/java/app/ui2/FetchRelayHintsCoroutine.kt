/*
 * Sends a pubkey and its relays to the repository's hint queue for variant 0, otherwise to
 * requestRelays; a null queue makes variant 0 do nothing.
 */
package app.ui2

import app.repo.EventRepository2

private suspend fun fetchRelayHintsCoroutine(repository: EventRepository2, pubkey: String, relays: List<String>, variant: Int) {
    when (variant) {
        0 -> repository.relayHintQueue?.queuePubkey(pubkey, relays)
        else -> repository.requestRelays(pubkey, relays)
    }
}
