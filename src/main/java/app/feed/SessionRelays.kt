package app.feed

import app.nostr.Closed
import app.nostr.StepOne
import app.nostr2.EventMsg
import app.nostr2.Notice
import app.nostr2.RelayInfo
import app.relay.ConnectionStatus
import app.relay.RelayConnection
import app.relay.RelayEvent
import app.relay.RelayPool
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * The signed-in session's view of the relay pool ([StartupCoordinator2.relayPool]): the pool's
 * connections and streams, and what the session learns per relay from the traffic (when a relay
 * that the account did not configure was last used, failures and their back-off, notices, rate
 * limits, the subscriptions it answered). The periodic cleanup (StartupCoroutine 12) drops all of
 * it for relays idle more than five minutes.
 */
class SessionRelays(
    @JvmField val pool: RelayPool,
    /** The relays that stay connected whatever the traffic: the account's configured and DM relays. */
    private val keptRelays: () -> Collection<String>,
) {
    /** The pool's connections by URL (removing one here leaves the pool without it). */
    val connections: MutableMap<String, RelayConnection> get() = pool.connections

    val connectedRelays: StateFlow<List<String>> get() = pool.connectedRelays

    /** Every event the relays send, with its relay and subscription (StartupCoordinator 1 processes them). */
    val subscriptionEvents: SharedFlow<RelayEvent> get() = pool.events

    /** When each relay the account did not configure last sent something (ms). */
    val lastUsed: MutableMap<String, Long> = ConcurrentHashMap()

    /** Relays that failed to connect: the time (ms) before which they are not worth another try. */
    val backoffUntil: MutableMap<String, Long> = ConcurrentHashMap()

    /** Failed connection attempts per relay since it last connected. */
    val relayFailures: MutableMap<String, Int> = ConcurrentHashMap()

    /** The last NOTICE each relay sent. */
    val relayNotices: MutableMap<String, String> = ConcurrentHashMap()

    /** The relays' NIP-11 documents the session fetched. */
    val relayInfo: MutableMap<String, RelayInfo> = ConcurrentHashMap()

    /** The relays that answered a subscription with "rate-limited:" (NIP-01), until when. */
    @JvmField val rateLimiter = RateLimiter()

    /** The subscriptions each relay answered (events, EOSE or CLOSED) since it was last dropped. */
    private val subscriptionsByRelay = ConcurrentHashMap<String, MutableSet<String>>()

    fun relayUrls(): List<String> = pool.relayUrls

    /** Relays that failed three times or more since they last connected, or wait out a back-off. */
    fun unhealthyRelays(): Set<String> {
        val now = System.currentTimeMillis()
        return relayFailures.filterValues { it >= 3 }.keys + backoffUntil.filterValues { it > now }.keys
    }

    suspend fun awaitConnected(count: Int, timeoutMs: Long): Boolean = pool.awaitConnected(count, timeoutMs)

    /** The subscriptions [url] answered. */
    fun subscriptionsOf(url: String): Set<String> = subscriptionsByRelay[url]?.toSet() ?: emptySet()

    /** Forgets the subscriptions [url] answered. */
    fun dropSubscriptions(url: String) {
        subscriptionsByRelay.remove(url)
    }

    /** Each relay URL as it connects (relays connected before collection began are not repeated). */
    val connectionEvents: Flow<String> = flow {
        var previous = pool.connectedRelays.value.toSet()
        pool.connectedRelays.collect { urls ->
            val now = urls.toSet()
            for (url in now) if (url !in previous) emit(url)
            previous = now
        }
    }

    /** Each relay URL as it connects again after it had been connected and dropped. */
    val reconnectEvents: Flow<String> = flow {
        val seen = HashSet(pool.connectedRelays.value)
        var previous = seen.toSet()
        pool.connectedRelays.collect { urls ->
            val now = urls.toSet()
            for (url in now) {
                if (url !in previous && !seen.add(url)) emit(url)
            }
            previous = now
        }
    }

    /** Follows the pool's traffic and connection log into the per-relay records, while [scope] lives. */
    fun observe(scope: CoroutineScope) {
        scope.launch {
            pool.messages.collect { (url, message) ->
                if (url !in keptRelays()) lastUsed[url] = System.currentTimeMillis()
                when (message) {
                    is EventMsg -> answered(url, message.subscriptionId)
                    is StepOne -> answered(url, message.subscriptionId)
                    is Closed -> {
                        answered(url, message.subscriptionId)
                        if (message.message.startsWith("rate-limited:")) rateLimiter.limit(url)
                    }
                    is Notice -> {
                        relayNotices[url] = message.message
                        if (message.message.startsWith("rate-limited:")) rateLimiter.limit(url)
                    }
                    else -> {}
                }
            }
        }
        scope.launch {
            var lastSeen: Any? = null
            pool.connectionLog.collect { log ->
                // The log keeps its newest entries only; what is new is what follows the last entry seen.
                val fresh = log.drop(log.indexOfLast { it === lastSeen } + 1)
                lastSeen = log.lastOrNull()
                for (entry in fresh) {
                    if (entry.status != ConnectionStatus.CONN_FAILURE) continue
                    val failures = (relayFailures[entry.relayUrl] ?: 0) + 1
                    relayFailures[entry.relayUrl] = failures
                    // 10 s after the first failure, doubling up to ten minutes.
                    val wait = minOf(10_000L shl minOf(failures - 1, 6), 600_000L)
                    backoffUntil[entry.relayUrl] = System.currentTimeMillis() + wait
                }
            }
        }
        scope.launch {
            pool.connectedRelays.collect { urls ->
                for (url in urls) {
                    relayFailures.remove(url)
                    backoffUntil.remove(url)
                }
            }
        }
    }

    private fun answered(url: String, subscriptionId: String) {
        subscriptionsByRelay.getOrPut(url) { ConcurrentHashMap.newKeySet() }.add(subscriptionId)
    }

    /** Relays that told the session to slow down, and until when (one minute from their answer). */
    class RateLimiter {
        private val limitedUntil = ConcurrentHashMap<String, Long>()

        fun limit(url: String) {
            limitedUntil[url] = System.currentTimeMillis() + 60_000L
        }

        fun isLimited(url: String): Boolean = (limitedUntil[url] ?: 0L) > System.currentTimeMillis()

        fun reset(url: String) {
            limitedUntil.remove(url)
        }
    }
}
