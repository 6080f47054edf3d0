package data

import app.nostr2.NostrEvent
import java.util.LinkedHashMap

/** The notes a feed subscription received, newest kept, at most [capacity] (the oldest received leave first). */
class FeedNoteCache(private val capacity: Int = 500) {
    private val notes = object : LinkedHashMap<String, NostrEvent>(16, 0.75f, false) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, NostrEvent>?): Boolean = size > capacity
    }

    @Synchronized
    fun put(event: NostrEvent) {
        notes[event.id] = event
    }

    @Synchronized
    fun get(id: String): NostrEvent? = notes[id]

    /** The notes, newest created first. */
    @Synchronized
    fun snapshot(): List<NostrEvent> = notes.values.sortedByDescending { it.createdAt }

    @Synchronized
    fun clear() = notes.clear()

    val size: Int @Synchronized get() = notes.size
}
