/*
 * Turns relay events into suggestion lists held on a ChatService: only events whose subscription
 * id equals tag pass, and mode decides whether kind-0 events become suggested profiles or kind-1
 * events become suggested notes. Each accepted event is stored through sink and deduplicated by a
 * caller-owned set, pubkeys for profiles and event ids for notes, so those sets must persist
 * across emits for deduplication to hold.
 */
package app.feed

import app.nostr2.ProfileParser
import app.relay.RelayEvent
import app.repo.BookmarkStore
import app.repo.EventRepository2
import kotlinx.coroutines.flow.FlowCollector

class SuggestionFilterCollector(
    private val tag: String,
    private val mode: NoteScope,
    private val seenIds: LinkedHashSet<String>,
    private val filter: BookmarkStore?,
    private val sink: EventRepository2,
    private val state: ChatService,
    private val handledIds: LinkedHashSet<String>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws ClassCastException for any value that is not a RelayEvent.
        val relayEvent = value as RelayEvent
        val subscriptionId = relayEvent.subscriptionId
        val event = relayEvent.event
        if (subscriptionId == this.tag) {
            when (this.mode.ordinal) {
                0 -> {
                    val kind = event.kind
                    val pubkey = event.pubkey
                    // A null filter admits every author; the pubkey is recorded and the event
                    // stored before parsing, so an unparseable profile is still kept and never
                    // retried.
                    if (kind == 0 && !this.seenIds.contains(pubkey) && (this.filter == null || !this.filter.excludesAuthor(pubkey))) { // bookmarkStore
                        this.seenIds.add(pubkey)
                        this.sink.storeEvent(event) // eventRepository
                        val profile = ProfileParser.parse(event) ?: return
                        val profiles = this.state.suggestedProfiles
                        profiles.value = nd.n_2.Q(profile, profiles.value)
                    }
                }
                1 -> {
                    val kind = event.kind
                    val id = event.id
                    // A note must pass both the author check and the event check.
                    if (kind == 1 && !this.handledIds.contains(id) && (this.filter == null || !this.filter.excludesAuthor(event.pubkey)) && (this.filter == null || !this.filter.excludesEvent(event))) { // bookmarkStore
                        this.handledIds.add(id)
                        val notes = this.state.suggestedNotes
                        notes.value = nd.n_2.Q(event, notes.value)
                        this.sink.storeEvent(event) // eventRepository
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
