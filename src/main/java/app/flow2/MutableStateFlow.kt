package app.flow2

import kotlinx.coroutines.flow.MutableStateFlow as StateFlowImpl

/**
 * A state flow of the program's own flow types (what StateSource reads): it holds one value and
 * replays it and every later one to each collector, kept in kotlinx.coroutines' MutableStateFlow.
 * Collection never completes, as with every state flow.
 */
class MutableStateFlow(initial: Any?) : ReadOnlyState {
    private val state = StateFlowImpl(initial)

    override fun getValue(): Any? = state.value

    override suspend fun collect(collector: Collector): Any? =
        state.collect { collector.emit(it) }
}
