package qe

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

/**
 * kotlinx.coroutines' flow functions (kotlinx.coroutines.flow.FlowKt, StateFlowKt). The actions
 * and predicates the code passes are suspend lambda objects (arity 2: the value and the
 * continuation).
 */
object m_2 {
    /** MutableStateFlow(value) */
    @JvmStatic
    fun <T> b(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** collectLatest(action) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun f(flow: Flow<*>, action: Function2<*, *, *>) =
        (flow as Flow<Any?>).collectLatest(action as suspend (Any?) -> Unit)

    /** distinctUntilChanged() */
    @JvmStatic
    fun <T> g(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** first(predicate) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun i(flow: Flow<*>, predicate: Function2<*, *, *>): Any? =
        (flow as Flow<Any?>).first(predicate as suspend (Any?) -> Boolean)
}

/** Flow.collect(collector), which the code calls `a` (imported as qe.a). */
suspend fun <T> Flow<T>.a(collector: FlowCollector<T>) = collect(collector)
