package qe

import app.events.MultiCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * kotlinx.coroutines' DistinctFlowImpl (distinctUntilChanged): forwards the first value of [a]
 * and every value that [b] does not find equivalent to the last one forwarded.
 */
class f_2<T>(@JvmField val a: Flow<T>, @JvmField val b: (Any?, Any?) -> Boolean) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val lastEmitted = Ref.ObjectRef<Any?>()
        lastEmitted.element = re.c_2.b
        a.collect(MultiCollector(this, lastEmitted, collector, 11))
    }
}
