package core

import app.feed.DispatchLambda3
import model.Event

/**
 * The events already seen: by id, and the newest one per [key] (e.g. a replaceable event's kind
 * and author). Dropping an author removes its events from both.
 */
class SeenEvents {
    val byId: MutableMap<String, Event> = LinkedHashMap()
    val byKey: MutableMap<String, Event> = LinkedHashMap()

    /** Keeps [event] by id and, when it is newer than the one held, under [key]. */
    @Synchronized
    fun add(key: String, event: Event) {
        byId[event.id] = event
        val current = byKey[key]
        if (current == null || current.created_at < event.created_at) byKey[key] = event
    }

    /** Forgets every event of [author] (a muted or blocked user). */
    @Synchronized
    fun removeAuthor(author: String) {
        val predicate = DispatchLambda3(author, 11, this)
        byKey.entries.removeIf { predicate.invoke(it) as Boolean }
        byId.values.removeIf { it.pubkey == author }
    }
}
