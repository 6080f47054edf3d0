package startup

import app.nostr2.NostrEvent
import app.repo.EventRepository2
import kotlinx.coroutines.flow.MutableStateFlow

/** One author's notes on the profile screen, loaded in pages from the event repository. */
class ProfileFeed(@JvmField val pubkey: String, private val events: EventRepository2) {
    /** The notes shown, newest first. */
    class Store {
        val notes = MutableStateFlow<List<NostrEvent>>(emptyList())

        /** The ids shown now. */
        fun snapshot(): Set<String> = notes.value.mapTo(HashSet()) { it.id }
    }

    /** The author's stored notes, newest first, a page at a time. */
    class Pages(private val events: EventRepository2, private val pubkey: String) {
        fun loadPage(limit: Int, offset: Int): List<NostrEvent> =
            events.eventsById.values.filter { it.pubkey == pubkey && it.kind == 1 }
                .sortedByDescending { it.created_at }
                .drop(offset)
                .take(limit)
    }

    @JvmField
    val store = Store()

    fun repository(): Pages = Pages(events, pubkey)

    /** Adds [event] unless the snapshot had it; true when it was added. */
    fun mergePage(event: NostrEvent, snapshot: Set<String>): Boolean {
        if (event.id in snapshot || event.pubkey != pubkey) return false
        synchronized(store) {
            if (store.notes.value.any { it.id == event.id }) return false
            store.notes.value = (store.notes.value + event).sortedByDescending { it.created_at }
        }
        return true
    }
}
