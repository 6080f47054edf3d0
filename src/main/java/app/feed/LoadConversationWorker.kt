package app.feed

import app.nostr2.ProfileData
import app.relay.RelayPool
import app.repo.EventRepository2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The author search's worker (DispatchLambda kind 23): the profiles (kind 0) that the relays send
 * for the search's subscription [searchId] go into [eventRepo] and, each author once ([seen]),
 * into [source]'s author results; the first result ends the searching state. Runs until the next
 * search cancels it. The continuation argument is the compiled lambda's.
 */
class LoadConversationWorker(
    private val source: ChatService,
    private val relayPool: RelayPool,
    private val searchId: String?,
    private val seen: MutableSet<String>,
    private val eventRepo: EventRepository2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        relayPool.events.collect { relayEvent ->
            if (relayEvent.subscriptionId != searchId) return@collect
            val event = relayEvent.event
            if (event.kind != 0 || !seen.add(event.pubkey)) return@collect
            eventRepo.addEvent(event)
            val profile = ProfileData.parse(event) ?: return@collect
            source.authorResults.value = source.authorResults.value + profile
            source.searching.value = false
        }
    }
}
