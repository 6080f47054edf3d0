package material

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import gestures.GestureHandler

/** One gesture (kind 0): marks [state] pressed from the first down until the pointer is up or cancelled. */
class TouchTracker(private val state: TouchState, private val unused: Any?, private val kind: Int) : GestureHandler {
    override suspend fun AwaitPointerEventScope.onGesture() {
        val down = awaitFirstDown(requireUnconsumed = false)
        state.downPosition = down.position
        state.isPressed.value = true
        try {
            waitForUpOrCancellation()
        } finally {
            state.isPressed.value = false
        }
    }
}
