/*
 * Performs one delayed flush on a RelaySubscriptionManager: kind 0 waits 100 ms and flushes the
 * pubkey batch, any other kind waits 300 ms and flushes the event-id batch.
 */
package app.repo

import kotlinx.coroutines.delay

private class PeriodicTask(
    owner: RelaySubscriptionManager,
    private val kind: Int,
) {
    private val owner = owner

    suspend fun doPeriodic() {
        when (kind) {
            0 -> {
                delay(100)
                synchronized(owner.pendingPubkeys) {
                    owner.flushPubkeyBatch()
                }
            }
            else -> {
                delay(300)
                synchronized(owner.pendingEventIds) {
                    owner.flushEventBatch()
                }
            }
        }
    }
}
