/*
 * Collects one of the relay's five flows, chosen by branch, with a collector tied to the relay and
 * the LoadSubscriptionWorker scope; run suspends for as long as that collection lasts.
 */
package app.relay

import app.events.NwcEventCollector

class RelayTask(
    private val relay: RelayConnection,
    private val scope: LoadSubscriptionWorker,
    private val branch: Int
) {
    suspend fun run() {
        when (branch) {
            0 -> relay.authChallenges.collect(
                DrmConfig(relay, scope)
            )
            1 -> relay.messages.collect(
                DrmConfig(scope, relay, 1)
            )
            2 -> relay.errors.collect(
                NwcEventCollector(scope, 10)
            )
            3 -> relay.connectionState.collect(
                DrmConfig(scope, relay, 2)
            )
            else -> relay.failures.collect(
                DrmConfig(scope, relay, 3)
            )
        }
    }
}
