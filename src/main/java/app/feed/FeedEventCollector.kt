package app.feed

import app.nostr.StepOne
import app.nostr2.EventMsg
import app.nostr2.NostrEvent
import app.nostr2.RelayMessage
import data.EventRepository
import data.FeedNoteCache
import kotlinx.coroutines.flow.FlowCollector
import java.util.LinkedHashSet

/**
 * Collects the pool's messages of the feed subscription [subscriptionId] (NostrCoroutine 3): a note
 * not seen yet goes to the cache, the event repository and [handler]; its EOSE to [handler].
 * [kind] 0 is the only one.
 */
class FeedEventCollector(
    private val subscriptionId: String,
    private val seenIds: LinkedHashSet<*>,
    private val noteCache: FeedNoteCache,
    private val eventRepository: EventRepository,
    private val handler: FeedEventHandler,
    private val kind: Int,
) : FlowCollector<Pair<String, RelayMessage>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Pair<String, RelayMessage>) {
        val message = value.second
        when {
            message is EventMsg && message.subscriptionId == subscriptionId -> {
                val event: NostrEvent = message.event
                val isNew = synchronized(seenIds) { (seenIds as LinkedHashSet<String>).add(event.id) }
                if (!isNew) return
                noteCache.put(event)
                eventRepository.addEvent(event)
                handler.event(event)
            }
            message is StepOne && message.subscriptionId == subscriptionId -> handler.eose()
        }
    }
}
