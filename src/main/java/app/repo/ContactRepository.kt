package app.repo

import app.nostr2.FollowEntry
import app.nostr2.NostrEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The user's follow list (the newest kind 3 contact list seen). Screens read it as a flow of
 * entries, of followed pubkeys, or ask whether one pubkey is followed.
 */
class ContactRepository {
    private val entryState = MutableStateFlow<List<FollowEntry>>(emptyList())
    private val followsState = MutableStateFlow<List<String>>(emptyList())
    private val followedSet = MutableStateFlow<Set<String>>(emptySet())

    /** created_at of the contact list the entries come from; 0 before any. */
    @Volatile
    var updatedAt: Long = 0L
        private set

    /** The contact list event the entries come from, kept to publish an edited list. */
    @Volatile
    var lastEvent: NostrEvent? = null
        private set

    val entries: StateFlow<List<FollowEntry>> = entryState
    val followList: StateFlow<List<FollowEntry>> = entryState
    val entryFlow: StateFlow<List<FollowEntry>> = entryState
    val followsFlow: StateFlow<List<String>> = followsState
    val followedIds: StateFlow<Set<String>> = followedSet

    fun isFollowing(pubkey: String): Boolean = followedSet.value.contains(pubkey)

    operator fun contains(pubkey: String): Boolean = isFollowing(pubkey)

    fun pubkeys(): Set<String> = followedSet.value

    fun entries(): List<FollowEntry> = entryState.value

    /**
     * Takes a kind 3 event's "p" tags as the follow list; an older list than the one held (by
     * created_at) and events of other kinds are ignored. Returns whether the list changed.
     */
    fun updateFromEvent(event: NostrEvent): Boolean {
        if (event.kind != 3) return false
        synchronized(this) {
            if (event.created_at < updatedAt) return false
            updatedAt = event.created_at
            lastEvent = event
            setEntries(FollowEntry.fromEvent(event))
        }
        return true
    }

    /** Replaces the follow list, e.g. after following or unfollowing locally. */
    fun setEntries(list: List<FollowEntry>) {
        entryState.value = list
        val keys = list.map { it.pubkey }
        followsState.value = keys
        followedSet.value = LinkedHashSet(keys)
    }

    fun clear() {
        synchronized(this) {
            updatedAt = 0L
            lastEvent = null
            setEntries(emptyList())
        }
    }
}
