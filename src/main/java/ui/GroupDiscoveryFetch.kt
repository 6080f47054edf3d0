/*
 * Discovers relay groups by requesting metadata and member-list events from each reachable relay,
 * collecting the answers for a fixed window, then publishing the groups to the view model. A
 * collector coroutine fills two maps keyed by relay URL and d tag while the requests go out. The
 * finally block stops the collector, closes both subscriptions and builds the groups, so the
 * results and the cleared loading flag are also set when the fetch fails or is cancelled.
 */
package ui

import app.feed.DiscoveredGroup
import app.nostr2.EventBuilder
import app.nostr2.GroupMetadata
import app.nostr2.NostrEvent
import app.nostr2.RelayFilter
import app.relay.RelayPool
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Group discovery's fetch: asks each relay for groups' metadata (kind 39000) and member lists
 * (kind 39002) under the two subscription ids, gathers the answers for a few seconds, then shows
 * the groups that have metadata, each with its members, and closes both subscriptions.
 */
class GroupDiscoveryFetch(
    private val relays: List<String>,
    private val pool: RelayPool,
    private val metaSubscriptionId: String,
    private val membersSubscriptionId: String,
    private val discovery: GroupDiscoveryViewModel,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val metadata = LinkedHashMap<Pair<String, String>, GroupMetadata>()
        val members = HashMap<Pair<String, String>, List<String>>()
        // Started undispatched, so collection begins before any request is sent.
        val collector = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            pool.events.collect { received ->
                val key = received.relayUrl to (dTag(received.event) ?: return@collect)
                // The lock on metadata guards both maps; the result building below takes the same
                // lock.
                synchronized(metadata) {
                    when (received.subscriptionId) {
                        metaSubscriptionId -> metadata[key] = toMetadata(key.second, received.event)
                        membersSubscriptionId -> members[key] = received.event.tags.filter { it.size >= 2 && it[0] == "p" }.map { it[1] }
                    }
                }
            }
        }
        try {
            for (relay in relays) {
                // A relay not connected within CONNECT_TIMEOUT_MS gets no requests and is skipped.
                if (!pool.awaitConnected(relay, CONNECT_TIMEOUT_MS)) continue
                pool.send(relay, EventBuilder.buildReq(metaSubscriptionId, RelayFilter(kinds = listOf(39000))))
                pool.send(relay, EventBuilder.buildReq(membersSubscriptionId, RelayFilter(kinds = listOf(39002))))
            }
            delay(GATHER_MS)
        } finally {
            collector.cancel()
            pool.closeSubscription(metaSubscriptionId)
            pool.closeSubscription(membersSubscriptionId)
            val groups = synchronized(metadata) {
                // Groups with members but no metadata are left out, and a group with no member
                // list gets an empty one.
                metadata.map { (key, meta) -> DiscoveredGroup(key.first, meta, members[key] ?: emptyList()) }
            }
            discovery.discoveredGroups.value = groups
            discovery.discoveryLoading.value = false
        }
    }

    private fun dTag(event: NostrEvent): String? = event.tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1)

    private fun toMetadata(groupId: String, event: NostrEvent): GroupMetadata {
        fun value(name: String) = event.tags.firstOrNull { it.size >= 2 && it[0] == name }?.get(1)
        // A flag counts when its tag name appears at all, even with no value after it.
        fun flag(name: String) = event.tags.any { it.isNotEmpty() && it[0] == name }
        return GroupMetadata(groupId, value("name"), value("picture"), value("about"), flag("private"), flag("restricted"), flag("hidden"), flag("closed"))
    }

    private companion object {
        const val CONNECT_TIMEOUT_MS = 5000L
        const val GATHER_MS = 4000L
    }
}
