package app.repo

import app.relay.RelayEvent
import app.relay.RelayPool
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Gathers the events relays send for [subscriptionId] into [results] until the subscription's
 * EOSE; callers bound the wait with a timeout and keep what arrived.
 */
suspend fun collectRelayEvents(relay: RelayPool, subscriptionId: String, results: MutableList<RelayEvent>) {
    coroutineScope {
        val collector = launch {
            relay.relayEventsFor(subscriptionId).collect { synchronized(results) { results.add(it) } }
        }
        relay.awaitEose(subscriptionId)
        collector.cancelAndJoin()
        // Events that came before the EOSE but had not reached the collector yet.
        synchronized(results) {
            val seen = java.util.Collections.newSetFromMap(java.util.IdentityHashMap<RelayEvent, Boolean>())
            seen.addAll(results)
            for (event in relay.eventsSinceRequest(subscriptionId)) if (event !in seen) results.add(event)
        }
    }
}
