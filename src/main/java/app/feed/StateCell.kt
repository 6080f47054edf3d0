package app.feed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A MutableStateFlow with the setters the decompiled Java callers use: [set] sets the value, and
 * [k] (the state flow's update with an expected state) sets it when the current value is
 * [expected], or always when [expected] is null.
 */
class StateCell<T>(initial: T, private val flow: MutableStateFlow<T> = MutableStateFlow(initial)) : MutableStateFlow<T> by flow {
    fun set(value: T) {
        flow.value = value
    }

    @Suppress("UNCHECKED_CAST")
    fun k(expected: Any?, value: T): Boolean {
        if (expected == null) {
            flow.value = value
            return true
        }
        return flow.compareAndSet(expected as T, value)
    }
}
