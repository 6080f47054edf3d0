package material

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

/** A press on a slider's track (kind 1): remembers where, and waits for its release or cancel. */
class PressHandler(private val state: SliderDragState, private val unused: Any?, private val kind: Int) :
    suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        state.pressOffset = offset
        scope.tryAwaitRelease()
    }
}
