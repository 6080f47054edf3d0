package app.feed

import app.events.ElementCollector
import c1.MappedFlow
import d0.EventMapping
import kotlinx.coroutines.flow.take
import app.media.bridge.EventLoader
import app.relay.RelayPool
import app.relay.SubscriptionFilterFlow
import kotlin.jvm.internal.w_2

/**
 * Collects the relay pool's subscription events with a collector bound to
 * [subscriptionId]; never returns.
 */
internal suspend fun collectSubscriptionEventsCoroutine(
    controller: SubscriptionController,
    subscriptionId: String,
    address: w_2,
    url: Int,
    relay: Long,
    collectorKind: Int,
): Nothing {
    // The Nothing return type means this exits only by cancellation or an exception.
    controller.relayPool.subscriptionEvents.collect(
        SubscriptionEventCollector(subscriptionId, address, url, relay, collectorKind)
    )
}

/**
 * Takes the first [url] mapped events of [subscriptionId] from the relay pool and
 * hands them to a collector writing into [address]. [url] must be positive.
 */
internal suspend fun elementFetchCoroutine(
    subscription: EventLoader,
    subscriptionId: String,
    address: w_2,
    url: Int,
    relay: Long,
) {
    // Throws ClassCastException when the loader's pool is not a RelayPool.
    val address2 = subscription.pool as RelayPool
    val events = SubscriptionFilterFlow(address2.subscriptionEvents, subscriptionId, 0)
    val mapped = MappedFlow(events, 2, EventMapping(subscription, relay, null))
    // Flow.take throws IllegalArgumentException for a count of zero or less. Once the count is
    // reached, it cancels the upstream flow.
    mapped.take(url).collect(ElementCollector(address, 11))
}
