/*
 * Collects one relay stream in one of three modes chosen by type. Mode 0 adds new kind-1 notes
 * from the group's subscription to a HashtagViewModel list, kept sorted. It also indexes replies
 * and engagement from subscriptions whose id starts with the view model's engage tag. Mode 1
 * buffers one subscription's events until its EOSE, then closes it. Any other mode turns events
 * into profile candidates, one per pubkey. The caller owns the shared sets and lists.
 */
package app.feed

import app.nostr.EventTags
import app.nostr2.EoseMessage
import app.nostr2.Event
import app.nostr2.EventMsg
import app.nostr2.ProfileParser
import app.nostr2.RelayMessage
import app.relay.RelayConnection
import app.relay.RelayEvent
import app.repo.BookmarkStore
import app.repo.Candidate
import app.repo.EventRepository2
import app.state.StateHolder
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

class GroupEventCollector : FlowCollector<Any?> {
    private val groupId: String
    private val seenIds: Collection<*>
    private val pending: Any?
    private val sink: Any?
    private val scope: Any?
    private val type: Int

    /**
     * Fields are stored untyped and emit casts them back according to type, so the arguments must
     * have the types that mode expects or the casts fail.
     */
    constructor(
        groupId: String,
        seenIds: Set<*>,
        pending: Any?,
        sink: Any?,
        scope: Any?,
        type: Int
    ) {
        this.type = type
        this.groupId = groupId
        this.seenIds = seenIds
        this.pending = pending
        this.sink = sink
        this.scope = scope
    }

    /**
     * Builds a mode-1 collector. seenEventIds is the event buffer and pn runs when an event lands
     * in an empty buffer. ds receives the CLOSE and ph is completed at EOSE.
     */
    @Suppress("unused")
    constructor(
        groupId: String,
        seenEventIds: List<*>,
        pn: () -> Unit,
        ds: RelayConnection,
        ph: CompletableDeferred<Unit>
    ) {
        this.type = 1
        this.groupId = groupId
        this.seenIds = seenEventIds
        this.pending = pn
        this.sink = ds
        this.scope = ph
    }

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val re = value as RelayEvent
                val bs = pending as BookmarkStore?
                val feedEmitJob: LinkedHashSet<String> = seenIds as LinkedHashSet<String>
                val groupContextOverride: HashtagViewModel = scope as HashtagViewModel
                val itemsState: MutableStateFlow<List<Event>> = groupContextOverride.itemsFlow
                val replyIndex: EventRepository2 = sink as EventRepository2
                val ev = re.event
                if (re.subscriptionId == groupId) {
                    val k = ev.kind
                    val author = ev.pubkey
                    val id = ev.id
                    // Only kind 1 is kept, and the seen-id set drops repeats, so a note delivered
                    // by several relays enters the list once.
                    if (k == 1 && !feedEmitJob.contains(id)) {
                        // Events that the bookmark store matches by author or by event are skipped
                        // before they are marked seen.
                        if (bs != null && bs.containsAuthor(author) || bs != null && bs.containsEvent(ev)) return
                        feedEmitJob.add(id)
                        replyIndex.storeNote(ev)
                        EventRepository2.requestProfile(author, replyIndex)
                        val updated = itemsState.value.toMutableList()
                        updated.add(ev)
                        // The whole list is re-sorted on every insert and a new list is assigned,
                        // so StateFlow observers see the change.
                        if (updated.size > 1) updated.sortWith(SortComparator(6))
                        itemsState.value = updated
                    }
                }
                // This check is separate from the group-id check, so an event reaches both
                // branches when the group id itself starts with the engage tag.
                if (re.subscriptionId.startsWith(groupContextOverride.engageTag)) {
                    when (ev.kind) {
                        1, 1111 -> {
                            // Notes and kind-1111 comments are indexed under the parent id that
                            // EventTags finds; those with no reply id are not indexed.
                            EventTags.getReplyId(ev)?.let { parentId -> replyIndex.addReply(parentId, ev.id) }
                        }

                        1018, 5, 6, 7, 9735 -> {
                            replyIndex.addEvent(ev)
                        }
                    }
                }
            }

            1 -> {
                val relayMsg = value as RelayMessage
                val buf = seenIds as MutableList<Any?>
                when {
                    relayMsg is EventMsg -> {
                        if (relayMsg.subscriptionId == groupId) {
                            // The callback fires when an event arrives at an empty buffer, which
                            // is the first event unless something else drains the buffer.
                            if (buf.isEmpty()) (pending as Function0<*>).invoke()
                            buf.add(relayMsg.event)
                        }
                    }

                    relayMsg is EoseMessage && relayMsg.subscriptionId == groupId -> {
                        val g = sink as RelayConnection
                        // The CLOSE goes out on this connection before the deferred completes, so
                        // the waiter resumes only after the subscription is closed.
                        g.send(JsonArray(listOf(JsonPrimitive("CLOSE"), JsonPrimitive(groupId))).toString(), true)
                        (scope as CompletableDeferred<Unit>).complete(Unit)
                    }
                }
            }

            else -> {
                val rel = value as RelayEvent
                val set = pending as ArrayList<Candidate>
                val subscriptionOverride = seenIds as MutableSet<String>
                if (rel.subscriptionId == groupId) {
                    val profile = ProfileParser.parse(rel.event)
                    // Set.add returns false for a pubkey already seen, so each author yields one
                    // candidate; a null parse result is skipped.
                    if (profile != null && subscriptionOverride.add(profile.pubkey)) {
                        set.add(Candidate(profile, false))
                        val mflow = (sink as StateHolder).state as MutableStateFlow<List<Candidate>>
                        // The published list is the fixed scope list followed by every candidate
                        // gathered so far, rebuilt on each new profile.
                        mflow.value = (scope as List<Candidate>) + set
                    }
                }
            }
        }
    }
}
