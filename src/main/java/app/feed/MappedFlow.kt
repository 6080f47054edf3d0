package app.feed

import app.nostr2.FollowEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of [upstream]'s values mapped by [kind] (an inlined `map` of the session's coroutines).
 * 2: follow entries to the set of their pubkeys (StartupCoroutine 4).
 */
class MappedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value -> collector.emit(map(value)) }
    }

    /** Any kind but 2 throws IllegalStateException. */
    private fun map(value: Any?): Any? = when (kind) {
        2 -> (value as List<*>).mapTo(LinkedHashSet()) { (it as FollowEntry).pubkey }
        else -> throw IllegalStateException("MappedFlow has no kind $kind")
    }
}
