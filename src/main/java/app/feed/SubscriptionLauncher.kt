/*
 * Collects the pool's event stream with a wrapper chosen by kind. Kinds 0, 1 and 2 map to modes 0
 * to 2 with values 0, 1 and 5, and any other kind maps to mode 3 with 6.
 */
package app.feed

import app.relay.RelayPool

internal class SubscriptionLauncher(
    private val relay: RelayPool,
    private val url: String,
    private val results: ArrayList<Any>,
    private val kind: Int,
) {
    suspend fun run() {
        // Each kind pairs its result collector with its own handling mode
        when (kind) {
            0 -> relay.events.collect(ParserException(EventCollector2(0, results), url, 0))
            1 -> relay.events.collect(ParserException(EventCollector2(1, results), url, 1))
            2 -> relay.events.collect(ParserException(EventCollector2(2, results), url, 5))
            else -> relay.events.collect(ParserException(EventCollector2(3, results), url, 6))
        }
    }
}
