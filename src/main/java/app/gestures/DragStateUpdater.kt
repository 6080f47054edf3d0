package app.gestures

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * A vertical drag's callback over one Boolean state; [kind] 3 is the mini player's handle: the
 * drag is consumed, dragging up opens the player (true), dragging down closes it (false).
 */
class DragStateUpdater(val state: MutableState<*>, val kind: Int) : (PointerInputChange, Float) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        change.consume()
        val target = state as MutableState<Any?>
        if (dragAmount < 0f) target.value = true else if (dragAmount > 0f) target.value = false
    }
}
