package qe

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx.coroutines' flow functions (kotlinx.coroutines.flow.FlowKt, StateFlowKt). */
object m_2 {
    /** MutableStateFlow(value) */
    @JvmStatic
    fun <T> b(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
