package app.feed

import app.nostr2.NostrEvent
import app.repo.EventRepository2

/**
 * What the session's cleanup (StartupCoroutine 12) and health log (13) read of the event
 * repository: its dedupe gate (the ids seen), its cache of events, and the ids that must stay in
 * the gate through a cleanup, the account's pinned notes ([pinned]), read under [pinnedLock].
 */
class EventStoreView(
    @JvmField val repository: EventRepository2,
    private val pinned: () -> Collection<String>,
) {
    /** The ids of the events the repository took; a repeated event is dropped while its id is here. */
    val seenIds: MutableSet<String> get() = repository.seenIds

    /** The events the repository holds, by id. */
    val eventCache: Map<String, NostrEvent> get() = repository.eventsById

    @JvmField val pinnedLock = Any()

    /** The account's pinned notes (kind 10001). */
    val pinnedIds: Collection<String> get() = pinned()

    /** The ids of [pubkey]'s newest [count] notes (kind 1) the repository holds. */
    fun ownNoteIds(pubkey: String, count: Int): List<String> =
        repository.eventsById.values
            .filter { it.pubkey == pubkey && it.kind == 1 }
            .sortedByDescending { it.createdAt }
            .take(count)
            .map { it.id }
}
