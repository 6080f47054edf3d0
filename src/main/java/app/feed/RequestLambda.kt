/*
 * Collects the relay pool's messages through a StringCollector wrapping an EventCollector over
 * source and keyed by key; caseId only picks the mode numbers given to the two wrappers (0 and 2,
 * or 3 and 3).
 */
package app.feed

import app.relay.RelayPool

class RequestLambda(private val owner: RelayPool, private val key: String, private val source: ne.r_2, private val caseId: Int) {
    suspend fun run() {
        when (caseId) {
            0 -> {
                val collector = EventCollector(source, 0)

                val wrapper = StringCollector(collector, key, 2)
                owner.messages.collect(wrapper)
            }
            else -> {
                val collector = EventCollector(source, 3)

                val wrapper = StringCollector(collector, key, 3)
                owner.messages.collect(wrapper)
            }
        }
    }
}
