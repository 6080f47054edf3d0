package app.nav

import androidx.compose.runtime.MutableState
import app.feed.FeedViewModel4
import app.nostr2.EventBuilder
import app.nostr2.RelayFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation

/**
 * The relay group room's effect that loads the account's groups (kind 1): the ids of the groups
 * it joined here, with those its group list (NIP-51 kind 10009, "group" tags) names, which is
 * asked of the relays (waited for at most [GROUP_LIST_WAIT_MS]). The continuation slot of the
 * compiled form is passed as null.
 */
fun LoadConversationWorker(
    viewModel: FeedViewModel4,
    groupIds: MutableState<Set<String>>,
    continuation: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    val joined = viewModel.groupRoomStore.registry.state.value.map { it.substringAfter('|') }.toSet()
    groupIds.value = joined
    val pubkey = viewModel.activePubkey
    if (pubkey != null) {
        val subscriptionId = "group-list-" + System.nanoTime()
        val list = async(start = CoroutineStart.UNDISPATCHED) {
            viewModel.relayPool.events.first { it.subscriptionId == subscriptionId && it.event.kind == 10009 }.event
        }
        viewModel.relayPool.send(EventBuilder.buildReq(subscriptionId, RelayFilter(kinds = listOf(10009), authors = listOf(pubkey), limit = 1)))
        val event = withTimeoutOrNull(GROUP_LIST_WAIT_MS) { list.await() }
        list.cancel()
        viewModel.relayPool.closeSubscription(subscriptionId)
        if (event != null) {
            groupIds.value = joined + event.tags.filter { it.size >= 2 && it[0] == "group" }.map { it[1] }
        }
    }
}

private const val GROUP_LIST_WAIT_MS = 5000L
