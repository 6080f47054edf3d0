package app.repo

import app.nostr2.NostrEvent

/**
 * Insertion-ordered map holding at most 512 entries; an evicted entry's
 * event is also removed from the owner's index.
 */
internal class BoundedLruMap(
    private val owner: EventRepository2
) : LinkedHashMap<String, NostrEvent>() {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, NostrEvent>): Boolean {
        // Runs after each insert: the 513th entry evicts the oldest and removes its event from
        // owner.eventsById.
        return if (size > 512) {
            owner.eventsById.remove(eldest.value.id)
            true
        } else {
            false
        }
    }
}
