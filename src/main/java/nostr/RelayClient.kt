package nostr

import app.nostr2.NostrEvent
import app.relay.RelayPool
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The startup tasks' view of the relay pool: waits for a subscription's events or its EOSE, closes
 * subscriptions, and keeps the newest created_at of the events it saw (the feed's high-water mark).
 */
class RelayClient(@JvmField val pool: RelayPool) {
    @Volatile
    private var highwaterMark: Long? = null

    /** The newest created_at seen, or null while no event arrived. */
    fun getHighwaterMark(): Long? = highwaterMark

    fun onEvent(event: NostrEvent) {
        synchronized(this) {
            val current = highwaterMark
            if (current == null || event.created_at > current) highwaterMark = event.created_at
        }
    }

    /** Waits until [count] events arrived on [subscriptionId], or its EOSE if that comes first. */
    suspend fun awaitEvents(subscriptionId: String, count: Int) {
        coroutineScope {
            val eose = async { pool.awaitEose(subscriptionId) }
            val events = async { pool.eventsFor(subscriptionId).take(count).collect { onEvent(it) } }
            select<Unit> {
                eose.onAwait { }
                events.onAwait { }
            }
            eose.cancel()
            events.cancel()
        }
    }

    suspend fun awaitEose(subscriptionId: String) {
        pool.awaitEose(subscriptionId)
    }

    /** Waits at most [timeoutMs] for the EOSE of [subscriptionId]. */
    suspend fun awaitEose(subscriptionId: String, timeoutMs: Long) {
        withTimeoutOrNull(timeoutMs) { pool.awaitEose(subscriptionId) }
    }

    fun closeSubscription(subscriptionId: String) {
        pool.closeSubscription(subscriptionId)
    }
}
