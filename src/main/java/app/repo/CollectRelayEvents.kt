package app.repo

import app.relay.RelayEvent
import app.relay.RelayPool
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Gathers the events relays send for [subscriptionId] into [results] until the subscription's
 * EOSE; callers bound the wait with a timeout and keep what arrived.
 */
suspend fun collectRelayEvents(relay: RelayPool, subscriptionId: String, results: MutableList<RelayEvent>) {
    coroutineScope {
        val collector = launch {
            relay.events.filter { it.subscriptionId == subscriptionId }.collect { synchronized(results) { results.add(it) } }
        }
        relay.awaitEose(subscriptionId)
        collector.cancel()
    }
}
