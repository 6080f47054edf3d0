/*
 * Builds the relay health list. reload gathers every relay URL known to the pool or to the
 * note-count stats. It joins failure counts, last error messages, cached lookups, author samples
 * and profile data into RelayConnection rows. It then filters and sorts those rows and publishes
 * them with counts through the state flow. The pool and stats must be set before reload does
 * anything, while the holder, repository and note filter are optional and leave their row fields
 * empty when null.
 */
package app.feed

import androidx.lifecycle.ViewModel
import app.holder.RelayInfoHolder as MixedHolder
import app.relay.ConnectionStatus
import app.relay.ElapsedEntry
import app.relay.FailureInfo
import app.relay.NoteFilter
import app.relay.ProfileStats
import app.relay.RelayPool
import app.repo.EventRepository2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class RelayListViewModel : ViewModel() {
    /**
     * Set after construction; reload returns early while this or profileStats is still null.
     */
    var relayPool: RelayPool? = null
    var profileStats: ProfileStats? = null
    var holder: MixedHolder? = null
    var eventRepository: EventRepository2? = null
    var noteFilter: NoteFilter? = null

    /** The health list's row action's name for [profileStats]: it forgets one relay, then reloads. */
    val cacheSnapshot: ProfileStats? get() = profileStats
    /**
     * Starts with no rows, zero counts, StatusFilter.STATUS and GroupFilter.ALL; it is only ever
     * replaced through copy.
     */
    val stateFlow: MutableStateFlow<RelayHealthState> =
        MutableStateFlow(RelayHealthState(emptyList(), StatusFilter.STATUS, GroupFilter.ALL, 0, 0, 0))
    val uiState: StateFlow<RelayHealthState> = stateFlow

    fun reload() {
        val relayPool = this.relayPool ?: return
        // Returning here leaves the state unchanged, so a setter called early only changes the
        // stored filter.
        val profileStats = this.profileStats ?: return
        val mixedHolder = this.holder
        val repo = this.eventRepository
        val list = relayPool.connectionLog.value
        val persistent = relayPool.persistentRelays().toSet()
        val dm = relayPool.dmRelays().toSet()
        // Copies the keys to a list first, so this pass works on a snapshot of the connection map.
        val connected = relayPool.connections.keys.toList().toSet()
        val counted = profileStats.noteCounts.keys.toSet()
        // Set union keeps first-seen order, so a URL found in several sources yields one row.
        val allUrls = persistent + dm + connected + counted

        // Number of failed or rejected entries per relay
        val map = LinkedHashMap<String, Int>()
        for (entry in list) {
            val status = entry.status
            // For example, log entries FAILURE, CLOSED and REJECTED for one URL give a count of 2.
            if (status != ConnectionStatus.CONN_FAILURE && status != ConnectionStatus.OK_REJECTED) {
                continue
            }
            val url = entry.url
            val count = map[url]
            map[url] = (count ?: 0) + 1
        }
        val active = profileStats.activeRelays()

        // Latest failure or close message per relay
        val map2 = LinkedHashMap<String, String?>()
        // Walking newest-first keeps the last matching entry for each URL. A null message still
        // adds the key, so older entries never replace it. Unlike the count above, CLOSED counts
        // here and REJECTED does not.
        for (entry in list.asReversed()) {
            if (!map2.containsKey(entry.url)) {
                val status = entry.status
                if (status != ConnectionStatus.CONN_FAILURE && status != ConnectionStatus.CONN_CLOSED) {
                    continue
                }
                map2[entry.url] = entry.message
            }
        }
        val relayAuthors = this.noteFilter?.relayAuthors() ?: emptyList()
        val map3 = LinkedHashMap<String, Set<String>>()
        val map32 = LinkedHashMap<String, Int>()
        // A later item with the same URL overwrites the earlier one's authors and note count.
        for (item in relayAuthors) {
            map3[item.url] = item.authors
            map32[item.url] = item.noteCount
        }
        val items = ArrayList<RelayConnection>(allUrls.size)
        for (url in allUrls) {
            // A URL in both the persistent and DM sets is labeled PERSISTENT, and one known only
            // from connections or counts is EPHEMERAL.
            val eventSource = if (persistent.contains(url)) {
                EventSource.PERSISTENT
            } else if (dm.contains(url)) {
                EventSource.DM
            } else {
                EventSource.EPHEMERAL
            }
            val relayInfo = mixedHolder?.getRelayInfo(url)
            val relayPubkey = relayInfo?.pubkey
            val repoEntry = if (relayPubkey != null && repo != null) repo.getProfile(relayPubkey) else null
            val authorPubkeys = map3[url] ?: emptySet()
            // Only the first five authors in set order get a summary. Name and picture are null
            // when repo is null or has no profile.
            val authors = authorPubkeys.take(5).map { pubkey ->
                val profile = repo?.getProfile(pubkey)
                AuthorSummary(pubkey, profile?.displayName(), profile?.picture)
            }
            val isConnected = relayPool.isConnected(url)
            val contains = active.contains(url)
            val cache = profileStats.lookupCache
            val now = System.currentTimeMillis()
            val entries = cache.entries
            val cachedEntry = entries[url]
            // Expired cache entries are dropped on read
            val cachedValue = (if (cachedEntry != null) {
                // The check is strict, so an entry whose expiresAt equals now counts as expired
                // and is removed.
                if (now < cachedEntry.expiresAt) {
                    cache.entries.getValue(url).value
                } else {
                    entries.remove(url)
                    null
                }
            } else {
                null
            }) as String?
            val reconnectAttempts = relayPool.reconnectAttempts(url)
            val lastError = map2[url]
            val noteCount = profileStats.noteCounts[url]
            val failureCount = map[url] ?: 0
            // Reads under the profileStats lock and maps each record into a new FailureInfo list.
            val failures: List<FailureInfo> = synchronized(profileStats) {
                val history = profileStats.failureHistory[url]
                history?.map { FailureInfo(it.code, it.timestamp, it.recovered) } ?: emptyList()
            }
            val pending: ElapsedEntry? = synchronized(profileStats) {
                val entry = profileStats.pendingConnections[url]
                if (entry == null) {
                    null
                } else {
                    // Elapsed time is taken at reload, for example a start at 1000 ms read at 4500
                    // ms gives 3500.
                    ElapsedEntry(entry.attempt, System.currentTimeMillis() - entry.startedAt)
                }
            }
            val label = mixedHolder?.getRelayLabel(url)
            val relayName = relayInfo?.name
            val profileName = repoEntry?.displayName()
            val pictureUrl = repoEntry?.picture
            val notes = map32[url] ?: 0
            items.add(
                RelayConnection(
                    url, isConnected, contains, cachedValue, reconnectAttempts, lastError, noteCount,
                    failureCount, failures, pending, eventSource, label, relayName, relayPubkey, profileName,
                    pictureUrl, authors, notes
                )
            )
        }
        val state = stateFlow.value
        // By group ordinal, 0 keeps every row, 1 keeps only active rows, and 2 keeps rows with
        // failures or a nonzero note-count error count.
        val values = when (state.groupFilter.ordinal) {
            0 -> items
            1 -> items.filter { it.isActive }
            2 -> items.filter { it.failureCount > 0 || (it.noteCount?.errorCount ?: 0) > 0 }
            else -> throw NoWhenBranchMatchedException()
        }
        // Ordinal 0 nests three SortComparator2 layers around SortComparator(9), and ordinals 1 to
        // 3 each use a single SortComparator.
        val sorted = when (state.statusFilter.ordinal) {
            0 -> values.sortedWith(SortComparator2(SortComparator2(SortComparator2(SortComparator(9), 1), 2), 0))
            1 -> values.sortedWith(SortComparator(11))
            2 -> values.sortedWith(SortComparator(12))
            3 -> values.sortedWith(SortComparator(10))
            else -> throw NoWhenBranchMatchedException()
        }
        // Counts come from all built rows, not the filtered list, so the totals stay the same
        // across group filters.
        val connectedCount = items.count { it.isConnected }
        val totalCount = items.size
        val activeCount = items.count { it.isActive }
        stateFlow.value = state.copy(
            items = sorted,
            connectedCount = connectedCount,
            totalCount = totalCount,
            activeCount = activeCount
        )
    }

    fun setGroupFilter(groupFilter: GroupFilter) {
        // The filter is written before reload, so reload's read of stateFlow already sees it.
        stateFlow.value = stateFlow.value.copy(groupFilter = groupFilter)
        reload()
    }

    fun setStatusFilter(statusFilter: StatusFilter) {
        // Same order as setGroupFilter, so the new sort applies on this reload.
        stateFlow.value = stateFlow.value.copy(statusFilter = statusFilter)
        reload()
    }
}
