/*
 * Feeds every relay-pool event into a SubscriptionEventHandler for one subscription.
 */
package app.feed

suspend fun eventDispatchJob(kind: Int, owner: ChatSession, id: String, since: Long) {
    owner.relayPool.events.collect(SubscriptionEventHandler(id, since, owner, kind))
}
