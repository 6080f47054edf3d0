package app.feed

import app.nostr2.NostrEvent
import app.relay.RelayPool

/**
 * Collects the updates of [owner] for [event] and [address]; [mode] selects the collector variant.
 */
class AddressUpdateContinuation(
    private val owner: RelayPool,
    private val event: NostrEvent,
    private val address: String,
    private val signal: ne.r_2,
    private val mode: Int
) {
    /**
     * Only mode 0 pairs collector variant 0 with hook 1; every other mode uses variant 1 with hook
     * 2.
     */
    suspend fun run() {
        when (mode) {
            0 -> {
                owner.updates.collect(AddressUpdateCollector(CompletionHook(signal, 1), event, address, 0))
            }
            else -> {
                owner.updates.collect(AddressUpdateCollector(CompletionHook(signal, 2), event, address, 1))
            }
        }
    }
}
