/*
 * Wraps an upstream flow so that each collect wraps the collector chosen by kind. Kind 2 uses an
 * ActionCollector with a fresh w_2(0) and 10, so separate collections never share that state.
 * Every other kind uses a FilteringCollector with the matching mode, and unlisted kinds use mode
 * 4.
 */
package app.feed

import app.flow.ActionCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowAdapter(@JvmField val upstream: Flow<Any?>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> upstream.collect(FilteringCollector(collector, 0))
            1 -> upstream.collect(FilteringCollector(collector, 1))
            2 -> upstream.collect(ActionCollector(kotlin.jvm.internal.w_2(0), 10, collector))
            3 -> upstream.collect(FilteringCollector(collector, 3))
            else -> upstream.collect(FilteringCollector(collector, 4))
        }
    }
}
