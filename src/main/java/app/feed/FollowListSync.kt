package app.feed

import app.nostr2.NostrEvent
import app.nostr2.RelayFilter
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray

/**
 * Loads a thread into a [ThreadViewModel]: its root event ("thread-root") and the replies that
 * reference the root ("thread-replies") from the pool's relays, plus what the repository already
 * holds. Items are rebuilt as events arrive; after the replies' EOSE (or 8 s) loading ends and the
 * reactions are requested. Replies that arrive later keep coming in until the load is cancelled.
 */
object FollowListSync {
    private const val ROOT_SUB = "thread-root"
    private const val REPLIES_SUB = "thread-replies"

    suspend fun invoke(vm: ThreadViewModel, eventId: String) {
        val pool = vm.relayPool ?: return
        // The thread's root id; the opened event is the focus when no other one was set.
        val rootId = vm.userPubkey.ifEmpty { eventId }
        vm.userPubkey = rootId
        if (vm.focusId == null) vm.focusId = eventId
        vm.loadingFlow.value = true

        fun accept(event: NostrEvent) {
            vm.eventsById[event.id] = event
            if (event.id == rootId) {
                vm.rootEvent.value = event
                vm.rootEventId = event.pubkey
            }
        }

        vm.store?.getEventById(rootId)?.let { accept(it) }
        vm.store?.let { repo -> repo.getReplyIds(rootId).forEach { id -> repo.getEventById(id)?.let { accept(it) } } }
        vm.rebuildItems()

        coroutineScope {
            launch(start = CoroutineStart.UNDISPATCHED) {
                pool.events.collect { relayEvent ->
                    if (relayEvent.subscriptionId == ROOT_SUB || relayEvent.subscriptionId == REPLIES_SUB) {
                        if (vm.ignoredIds.contains(relayEvent.event.id)) return@collect
                        accept(relayEvent.event)
                        vm.rebuildItems()
                    }
                }
            }
            send(pool, ROOT_SUB, RelayFilter(ids = listOf(rootId)))
            send(pool, REPLIES_SUB, RelayFilter(kinds = listOf(1, 1111), eTags = listOf(rootId)))
            withTimeoutOrNull(8_000L) { pool.awaitEose(REPLIES_SUB) }
            vm.loadingFlow.value = false
            vm.refreshing.value = false
            val repo = vm.store
            val fetcher = vm.fetcher
            if (repo != null && fetcher != null) vm.subscribeReactions(pool, repo, fetcher)
        }
    }

    private fun send(pool: app.relay.RelayPool, subId: String, filter: RelayFilter) {
        pool.send(buildJsonArray {
            add("REQ")
            add(subId)
            add(filter.toJson())
        }.toString())
    }
}
