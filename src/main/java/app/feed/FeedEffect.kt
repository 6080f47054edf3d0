package app.feed

import app.nav.feed
import app.nostr2.EventBuilder
import app.nostr2.RelayFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * The hashtag routes' effect (RouteScreens, kinds 9 and 10, one per route), run once per visit:
 * the account's interest sets (kind 30015) the held events have and the relays send go to the
 * routes' set list (FeedViewModel4.feed), while the route is shown. Without an account nothing is
 * asked. The second argument is the compiled lambda's continuation slot, always null here.
 */
class FeedEffect(
    val viewModel: FeedViewModel4,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pubkey = viewModel.account.pubkey() ?: return
        val sets = viewModel.feed
        viewModel.eventRepository.getEventsByAuthor(pubkey).filter { it.kind == 30015 }.forEach { sets.update(it) }
        val subscriptionId = "hashtag-sets-$kind"
        val pool = viewModel.relayPool
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            pool.events.collect { relayEvent ->
                if (relayEvent.subscriptionId == subscriptionId && relayEvent.event.pubkey == pubkey) sets.update(relayEvent.event)
            }
        }
        pool.send(EventBuilder.buildReq(subscriptionId, RelayFilter(kinds = listOf(30015), authors = listOf(pubkey))))
        try {
            kotlinx.coroutines.awaitCancellation()
        } finally {
            pool.closeSubscription(subscriptionId)
        }
    }
}
