package startup

import app.nostr2.NostrEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Feeds a thread's reaction batches. Kind 0 gets the mute list's muted pubkeys; kind 1 the
 * thread's events, whose ids are queued for the next batch.
 */
class ReactionsCollector(private val reactions: ThreadReactions, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> reactions.mutedPubkeys = (value as Collection<*>).map { it.toString() }.toSet()
            1 -> reactions.queue((value as Collection<*>).filterIsInstance<NostrEvent>().map { it.id })
            else -> throw IllegalStateException("unknown reactions collector $kind")
        }
    }
}
