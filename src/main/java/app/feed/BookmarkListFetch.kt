package app.feed

import app.media.bridge.ServiceWrapper
import app.nostr2.EventBuilder
import app.nostr2.RelayFilter
import java.util.concurrent.ConcurrentHashMap

/**
 * Asks the relays for the account's bookmark list (kind 10003) and bookmark sets (kind 30003),
 * which the view model takes as they come, and waits for their EOSE; [markFetched] closes the
 * subscription and remembers it was fetched.
 */
class BookmarkListFetch(private val viewModel: FeedViewModel4) {
    private val waits = ServiceWrapper(viewModel.relayPool)
    private val fetched: MutableSet<String> = ConcurrentHashMap.newKeySet()

    suspend fun fetchBookmarkSet(subId: String) {
        val pubkey = viewModel.activePubkey ?: return
        viewModel.relayPool.send(EventBuilder.buildReq(subId, RelayFilter(kinds = listOf(10003, 30003), authors = listOf(pubkey))))
        waits.loadPageWithDefaults(subId, 1, 8_000L)
    }

    fun markFetched(subId: String) {
        viewModel.relayPool.closeSubscription(subId)
        fetched.add(subId)
    }

    fun isFetched(subId: String): Boolean = subId in fetched
}
