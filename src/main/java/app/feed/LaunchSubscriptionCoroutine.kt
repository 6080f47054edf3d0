package app.feed

import app.relay.RelayPool

/**
 * Collects the relay pool's messages with a collector bound to [subscriptionId]
 * and [onMessage]; never returns.
 */
internal suspend fun launchSubscriptionCoroutine(
    subscription: RelayPool,
    subscriptionId: String,
    onMessage: (Any?) -> Unit,
    collectorKind: Int,
): Nothing {
    // The Nothing return type means this exits only by cancellation or an exception.
    subscription.relayMessages.collect(SubscriptionCollector(collectorKind, subscriptionId, onMessage))
}
