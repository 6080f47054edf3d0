package app.feed

import app.nostr2.EventBuilder
import app.nostr2.RelayFilter
import app.relay.RelayPool
import app.repo.RelayListStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

/**
 * A live stream's subscription (NIP-53), run in its view model's scope until cancelled: the
 * stream's event (kind 30311 of [hostPubkey] with d tag [dTag]) and its chat and zaps (kinds 1311
 * and 9735 that name "30311:host:d") are asked of the stream's relay hints ([relayHints]) and the
 * host's write relays ([relayLists]), and go into [viewModel]'s store; the chatters' profiles are
 * looked up through [subscriptions] (the account's lookup batcher, an EventFetcher) when there is
 * one, else through the view model's ProfileLoader. The continuation argument is the compiled
 * lambda's.
 */
class LiveStreamSubscription(
    private val relayLists: RelayListStore,
    private val hostPubkey: String,
    private val relayPool: RelayPool,
    private val subscriptions: Any?,
    private val viewModel: WalletViewModel2,
    private val relayHints: List<Any?>,
    private val dTag: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = viewModel.liveStreamRepo ?: return
        val aTag = "30311:$hostPubkey:$dTag"
        val relays = (relayHints.filterIsInstance<String>() + relayLists.getWriteRelays(hostPubkey).orEmpty()).distinct()
        val subId = "live-" + dTag.take(24)
        val req = EventBuilder.buildReq(
            subId,
            RelayFilter(kinds = listOf(30311), authors = listOf(hostPubkey), dTags = listOf(dTag)),
            RelayFilter(kinds = listOf(1311, 9735), a = listOf(aTag), limit = 200),
        )
        try {
        coroutineScope {
            launch {
                relayPool.eventsFor(subId).collect { event ->
                    when (event.kind) {
                        30311 -> store.handleLiveActivity(event)
                        1311 -> {
                            store.handleChatMessage(event)
                            val fetcher = subscriptions as? app.repo.EventFetcher
                            if (fetcher != null) fetcher.requestProfile(event.pubkey, relays) else viewModel.profileLoader?.load(listOf(event.pubkey))
                        }
                        9735 -> store.addZap(aTag, event)
                    }
                }
            }
            if (relays.isEmpty()) relayPool.send(req) else relays.forEach { relayPool.send(it, req) }
        }
        } finally {
            withContext(NonCancellable) {
                val close = JsonArray(listOf(JsonPrimitive("CLOSE"), JsonPrimitive(subId))).toString()
                if (relays.isEmpty()) relayPool.send(close) else relays.forEach { relayPool.send(it, close) }
            }
        }
    }
}
