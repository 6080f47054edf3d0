package app.events

import androidx.compose.material3.SliderState
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Two-argument suspend callback: kind 0 reports the end of a slider value change,
 * any other kind marks the captured flag as set.
 */
class SuspendAction(
    @JvmField val owner: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : suspend (Any?, Any?) -> Unit {
    /**
     * Both arguments are ignored, and neither branch suspends.
     */
    override suspend fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                (owner as SliderState).onValueChangeFinished?.invoke()
            }
            else -> {
                (owner as Ref.BooleanRef).element = true
            }
        }
    }
}
