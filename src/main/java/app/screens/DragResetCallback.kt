package app.screens

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState

/** A drag ends (kind 0) or is cancelled (kind 1) (EventSyncJob mode 1): no item is dragged, the offset is 0. */
class DragResetCallback(
    val draggedIndex: MutableIntState,
    val dragOffset: MutableFloatState,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        draggedIndex.intValue = -1
        dragOffset.floatValue = 0f
    }
}
