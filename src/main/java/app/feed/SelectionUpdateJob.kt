/*
 * Starts collecting the relay pool's dispatcher into a PaymentEventFilter that gets the name,
 * source, flag, listener and the caller's own selected set.
 */
package app.feed

import app.relay.RelayPool
import java.util.LinkedHashSet

internal class SelectionUpdateJob(
    private val connection: RelayPool,
    private val name: String,
    private val source: be.a_2<Any?>,
    private val flag: Boolean,
    private val selected: LinkedHashSet<Any>,
    private val listener: AppContext,
) {
    /**
     * Returns only when the collection ends or is cancelled.
     */
    suspend fun run() {
        connection.dispatcher.collect(
            PaymentEventFilter(name, source, flag, selected, listener),
        )
    }
}
