/*
 * Sends one REQ per connected relay under a fresh subscription id and gathers matching events by
 * id while counting the relays' EOSE replies. Once every relay has answered, or the wait has run
 * out, both listeners stop and each relay gets a CLOSE.
 */
package app.nav

import app.feed.GroupDiscoverViewModel
import app.nostr.StepOne
import app.nostr2.NostrEvent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.add

/**
 * LoadConversationWorker's load: the messages (NIP-29 kind 9) that [otherPubkeyHex] wrote in the
 * group [groupId] ("h" tag), asked of the group relays the view model's pool is connected to; what
 * comes back until the relays' EOSE (at most [CONVERSATION_WAIT_MS]) is returned oldest first.
 */
suspend fun GroupDiscoverViewModel.load(groupId: String, otherPubkeyHex: String): List<NostrEvent> {
    val pool = relayPool
    val relays = pool.connectedUrls()
    if (relays.isEmpty()) return emptyList()
    // Incrementing previewGeneration gives each call its own id, so replies to an earlier load are
    // not mixed in.
    val subscriptionId = "conversation-" + (++previewGeneration)
    val filter = buildJsonObject {
        putJsonArray("kinds") { add(9) }
        putJsonArray("#h") { add(groupId) }
        putJsonArray("authors") { add(otherPubkeyHex) }
        put("limit", 100)
    }
    val request = JsonArray(listOf(JsonPrimitive("REQ"), JsonPrimitive(subscriptionId), filter)).toString()
    val found = LinkedHashMap<String, NostrEvent>()
    coroutineScope {
        // Both listeners start undispatched, so they are already collecting before the requests go
        // out below.
        val collector = launch(start = CoroutineStart.UNDISPATCHED) {
            pool.events.collect { relayEvent ->
                if (relayEvent.subscriptionId == subscriptionId) synchronized(found) { found[relayEvent.event.id] = relayEvent.event }
            }
        }
        val done = async(start = CoroutineStart.UNDISPATCHED) {
            var left = relays.size
            // left counts down only on this subscription's EOSE: with 3 relays, the third reply
            // completes the wait.
            pool.messages.first { (_, message) -> message is StepOne && message.subscriptionId == subscriptionId && --left == 0 }
        }
        try {
            for (url in relays) pool.send(url, request)
            withTimeoutOrNull(CONVERSATION_WAIT_MS) { done.await() }
        } finally {
            done.cancel()
            collector.cancel()
            val close = JsonArray(listOf(JsonPrimitive("CLOSE"), JsonPrimitive(subscriptionId))).toString()
            for (url in relays) pool.send(url, close)
        }
    }
    return synchronized(found) { found.values.sortedBy { it.created_at } }
}

private const val CONVERSATION_WAIT_MS = 5000L
