package app.task

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/**
 * State updates launched from a gesture, picked by [kind]. Kind 12: a tap at [position]: the
 * horizontal position goes into [index], the tap into [first], and [second] (a drag start) clears.
 */
class StateUpdateTask(
    private val position: Offset,
    private val index: MutableFloatState,
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            12 -> {
                index.floatValue = position.x
                first.value = position
                second.value = null
            }
            else -> throw IllegalArgumentException("StateUpdateTask kind $kind")
        }
    }
}
