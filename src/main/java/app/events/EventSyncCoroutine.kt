package app.events

import app.feed.ComposerState
import app.repo.events
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The end of a feed page load (app.nav.DispatchAction's load of older notes): waits for the
 * relays' EOSE of [subscriptionId] (at most 8 s), closes the subscription, puts the notes that came
 * meanwhile into the feed shown and lets the next page load. [completion] is the decompiled
 * lambda's continuation, unused.
 */
class EventSyncCoroutine(
    val controller: ComposerState,
    val subscriptionId: String,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val before = controller.repository.events.value.mapTo(HashSet()) { it.id }
        try {
            try {
                controller.service.loadPageWithDefaults(subscriptionId, 1, 8_000L)
            } finally {
                controller.relayPool.closeSubscription(subscriptionId)
                controller.activeSubs.remove(subscriptionId)
            }
            val fresh = controller.repository.events.value.filter { it.id !in before }
            if (fresh.isNotEmpty()) controller.appendEvents(fresh)
        } finally {
            controller.loadingMore = false
        }
    }
}
