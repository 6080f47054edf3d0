package app.nav

import androidx.compose.runtime.MutableState
import app.feed.AdminError
import app.feed.JoinError
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class TimeoutTask(
    val kind: Int,
    val state: MutableState<Any?>,
) : FlowCollector<Any?> {
    /**
     * A value of the wrong type for its kind throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                state.value = true
                delay(900L)
                state.value = false
            }

            1, 2, 3, 4, 5, 6, 7, 11 -> {
                val flavorId = value as String
                // Adds the id to the set for a short while, then takes it out again.
                state.value = (state.value as Set<*>) + flavorId
                delay(1_500L)
                // The set is reread after the wait, so other changes survive; overlapping emits of
                // one id clear it at the first removal.
                state.value = (state.value as Set<*>) - flavorId
            }

            9 -> state.value = value as JoinError
            10 -> state.value = value as AdminError
            else -> state.value = value as String
        }
    }

    /** [emit] under the name its resume frame calls. */
    suspend fun execute(value: Any?) = emit(value)
}
