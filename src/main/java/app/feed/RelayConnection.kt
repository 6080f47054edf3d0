package app.feed

import app.relay.ElapsedEntry
import app.relay.FailureInfo
import app.relay.ProfileStats

/**
 * One relay on the relay health screen ([RelayHealthState.items]), as RelayListViewModel.reload
 * builds it: connection state, whether notes are loaded from it ([isActive]), the cached lookup,
 * reconnect attempts, last failure or close message, note and error counts, failures, the
 * attempt in progress, which list it comes from, its label, its NIP-11 name and pubkey with that
 * pubkey's profile name and picture, up to five authors read from it and their note count.
 */
data class RelayConnection(
    val url: String,
    val isConnected: Boolean,
    val isActive: Boolean,
    val cachedValue: String?,
    val reconnectAttempts: Int,
    val lastError: String?,
    val noteCount: ProfileStats.NoteCount?,
    val failureCount: Int,
    val failures: List<FailureInfo>,
    val pending: ElapsedEntry?,
    val eventSource: EventSource,
    val label: String?,
    val relayName: String?,
    val relayPubkey: String?,
    val profileName: String?,
    val pictureUrl: String?,
    val authors: List<AuthorSummary>,
    val notes: Int,
)
