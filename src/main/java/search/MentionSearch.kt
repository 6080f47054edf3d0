package search

import app.nostr2.NostrEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The composer's @mention search (NostrCoroutine 12): profiles (kind 0) found by a NIP-50 search
 * relay for the text typed after "@", added to the ones found locally.
 */
class MentionSearch(@JvmField val relayPool: app.relay.RelayPool) {
    private val resultsState = MutableStateFlow<List<NostrEvent>>(emptyList())

    /** The profiles found, local ones first. */
    val results: StateFlow<List<NostrEvent>> = resultsState

    fun setResults(profiles: List<NostrEvent>) {
        resultsState.value = profiles
    }
}
