package app.feed

import app.relay.RelayHintStore
import app.repo.EventRepository2
import app.wallet.OutboxState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/*
 * What the feed's relay menu (WalletContent2 kind 7) reads from the feed's view model: how many
 * events each relay delivered, and where the followed authors write, to show each connected relay
 * with the number of notes and authors it serves.
 */

/** The events the repository holds, counted by the relays they were seen on. */
class RelayEventStats(private val repository: EventRepository2) {
    /** Relay URL to the number of held events seen on it. */
    fun eventCounts(): Map<String, Int> {
        val counts = LinkedHashMap<String, Int>()
        for (id in repository.eventsById.keys) {
            for (url in repository.getSeenOnRelays(id)) {
                counts[url] = (counts[url] ?: 0) + 1
            }
        }
        return counts
    }
}

/** The relays an author writes to, as far as the app knows them (their relay list, then hints). */
class AuthorRelayStore(private val hints: RelayHintStore) {
    /** The author's relays, or null when none is known. */
    fun relaysFor(pubkey: String): List<String>? = hints.getRelaysFor(pubkey).ifEmpty { null }
}

/** The followed authors' outbox relays, taken when the menu asks. */
class OutboxModel(authors: Set<String>, hints: RelayHintStore) {
    @JvmField
    val relayStore = AuthorRelayStore(hints)

    /** The followed authors and their hinted relays (only the authors with some). */
    @JvmField
    val state: StateFlow<OutboxState?> = MutableStateFlow(
        OutboxState(
            authors,
            authors.associateWith { hints.getRelaysFor(it).toSet() }.filterValues { it.isNotEmpty() },
        )
    )
}

/** The relays' event counts of this feed's repository. */
val FeedViewModel4.relayStats: RelayEventStats
    get() = RelayEventStats(eventRepository)

/** The followed authors (the follow list) with the relays known for them. */
val FeedViewModel4.outboxModel: OutboxModel
    get() = OutboxModel(follows.ids.value, relayHints)
