package app.feed

import app.nostr.StepOne
import app.nostr2.NostrEvent
import app.nostr2.RelayFilter
import app.relay.RelayPool
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

/*
 * Pool calls of the profile view model that RelayPool has no member for yet (the nostr part is
 * writing them on RelayPool; members shadow these once they are in).
 */

/** Drops [url]'s socket and opens it again. */
fun RelayPool.reconnect(url: String) {
    closeRelay(url)
    connect(url)
}

/** The events relays send for [subId], as they arrive. */
fun RelayPool.eventsFor(subId: String): Flow<NostrEvent> =
    events.filter { it.subscriptionId == subId }.map { it.event }

/** Suspends until a relay sends EOSE for [subId]. */
suspend fun RelayPool.awaitEose(subId: String) {
    messages.first { (it.second as? StepOne)?.subscriptionId == subId }
}

/** Sends a frame given as its parts (strings and filters) to [url]; true when it went out now. */
fun RelayPool.send(url: String, frame: List<Any>): Boolean =
    send(url, JsonArray(frame.map { if (it is RelayFilter) it.toJson() else JsonPrimitive(it.toString()) }).toString())
