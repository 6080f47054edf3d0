package app.feed

import app.relay.ElapsedEntry
import app.relay.FailureInfo
import app.relay.HeaderInfo
import app.relay.ProfileStats

/**
 * One relay on the relay health screen ([RelayHealthState.items]), as RelayListViewModel.reload
 * builds it: connection state, whether notes are loaded from it ([isActive]), the cached lookup,
 * reconnect attempts, last failure or close message, note and error counts, failures, the
 * attempt in progress, which list it comes from, its label, its NIP-11 name and pubkey with that
 * pubkey's profile name and picture, up to five authors read from it and their note count.
 * The list's orders (SortComparator 9 to 12, SortComparator2 0 to 2) read [weight] (connected,
 * then connecting, then the rest), [header] (failures and errors, events received), [position]
 * (its name, else its URL) and the [SortEntry] keys.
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
) : SortEntry {
    @JvmField val weight: Int = if (isConnected) 2 else if (pending != null) 1 else 0
    @JvmField val header: HeaderInfo? =
        HeaderInfo(failureCount + (noteCount?.errorCount ?: 0), (noteCount?.noteCount ?: 0).toLong())
    @JvmField val position: String = relayName ?: url
    override val key: String get() = url
    override val count: Int get() = notes
    override val flag: Boolean get() = failureCount > 0
}
