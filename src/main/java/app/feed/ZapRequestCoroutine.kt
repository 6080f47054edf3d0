package app.feed

import androidx.compose.runtime.MutableState
import app.nostr.signEvent
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import app.nostr2.Signer
import app.relay.RelayPool
import app.repo.ListStore
import app.repo.QueryMode
import app.repo.QueryResult

/**
 * Signs a kind-30000 event whose content comes from the signer when there are
 * entries for it (otherwise empty), publishes it to the relays as an `EVENT`
 * message and records it locally.
 */
internal suspend fun zapRequestCoroutine(
    relayUrl: LinkedHashSet<String>, zap: String?,
    pubkey: Signer,
    anonymous: String, amount: String,
    eventId: List<List<String>>,
    signature: ListPublisher,
) {
    val pubKey = pubkey
    // Content is encrypted only when there is at least one relay URL or a zap value; otherwise it
    // stays empty.
    val hasZapNode = relayUrl.isNotEmpty() || zap != null
    val signature2 = if (hasZapNode) pubKey.encrypt(anonymous, amount) else ""

    val event = signEvent(pubKey, 30_000, signature2, eventId)

    signature.eventCache.put(event)
    val relayPool = signature.relayPool as RelayPool
    // The event JSON is parsed back into an element so it nests in the array as an object, not as
    // a quoted string.
    val element = Json.parseToJsonElement(event.toJson())
    val message = buildJsonArray {
        add("EVENT")
        add(element)
    }
    relayPool.send(message.toString())
    (signature.listStore as ListStore).save(if (hasZapNode) anonymous else "[]", event)
}

/**
 * Runs a query for the trimmed text and mode while [loading] is set. The result
 * and any error message are only applied if no newer request was started meanwhile.
 */
internal suspend fun submitQueryCoroutine(
    query: suspend (String, QueryMode) -> Result<QueryResult>,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    requestCount: MutableState<Int>,
    text: MutableState<String>,
    mode: MutableState<QueryMode>,
    result: MutableState<QueryResult?>,
) {
    loading.value = true
    error.value = null
    // Each call claims the next id, so only the latest call may write its result or error. For
    // example, call A takes id 1 and call B takes id 2. When A finishes, the count is 2, so A's
    // outcome is dropped.
    val requestId = requestCount.value + 1
    requestCount.value = requestId
    val outcome = query(text.value.trim(), mode.value)
    outcome.onSuccess {
        if (requestCount.value == requestId) {
            result.value = it
        }
    }
    val failure = outcome.exceptionOrNull()
    if (failure != null && requestCount.value == requestId) {
        // Falls back to a fixed text when the exception has no message.
        error.value = failure.message ?: "Something went wrong."
    }
    if (requestCount.value == requestId) {
        loading.value = false
    }
}
