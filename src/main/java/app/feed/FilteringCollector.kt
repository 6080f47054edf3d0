/*
 * Adapts values from one flow for a downstream collector, filtering or reshaping each one
 * according to kind, which is fixed at construction. Every kind except 2 casts the value to the
 * type it expects, so pairing a kind with the wrong flow fails at the cast.
 */
package app.feed

import app.relay.LoadError
import app.relay.LoadState
import app.relay.LoadSuccess
import app.relay.RelayEvent
import app.vault.GroupCategory
import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector(val downstream: FlowCollector<Any?>, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Keep only non-empty categories, then sort them.
                val categories = (value as Map<*, *>).values.filter { (it as GroupCategory).groups.isNotEmpty() }
                downstream.emit(categories.sortedWith(SectionComparator(4)))
            }
            1 -> {
                val state = value as LoadState
                // Only LoadSuccess and LoadError pass; any other LoadState is dropped without
                // emitting.
                if (state is LoadSuccess || state is LoadError) {
                    downstream.emit(value)
                }
            }
            2 -> if (value != null) {
                downstream.emit(value)
            }
            3 -> {
                val event = value as RelayEvent
                downstream.emit(Pair(event.event, event.relayUrl))
            }
            4 -> {
                val state = value as LoadState
                // Same filter as kind 1.
                if (state is LoadSuccess || state is LoadError) {
                    downstream.emit(value)
                }
            }
            else -> if (value as Boolean) {
                // Only true passes; false is dropped.
                downstream.emit(value)
            }
        }
    }
}
