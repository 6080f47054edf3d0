package qe

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx.coroutines' MutableStateFlow (the state flow implementation, kotlinx.coroutines.flow.StateFlowImpl). */
typealias w0 = MutableStateFlow<Any?>

/**
 * StateFlowImpl.updateState(expectedState, newState): with a null [expected] the value is set
 * unconditionally (what `value = newState` does), else compared and set.
 */
fun <T> MutableStateFlow<T>.k(expected: Any?, newState: T): Boolean {
    if (expected == null) {
        value = newState
        return true
    }
    @Suppress("UNCHECKED_CAST")
    return compareAndSet(expected as T, newState)
}

/** MutableStateFlow.setValue(value), under the compiled code's name. */
fun <T> MutableStateFlow<T>.j(value: T) {
    this.value = value
}

/** MutableStateFlow.compareAndSet(expect, update), under the compiled code's name. */
fun <T> MutableStateFlow<T>.i(expect: T, update: T): Boolean = compareAndSet(expect, update)
