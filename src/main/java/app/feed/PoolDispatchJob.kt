/*
 * Suspends while the relay pool's dispatcher is collected into a TrackInfo built from the
 * repository, subscription manager and kind.
 */
package app.feed

import app.relay.RelayPool
import app.repo.EventRepository2
import app.repo.RelaySubscriptionManager

internal class PoolDispatchJob(private val connection: RelayPool, private val session: EventRepository2, private val sink: RelaySubscriptionManager, private val kind: Int) {
    suspend fun run() {
        connection.dispatcher.collect(TrackInfo(session, sink, kind))
    }
}
