package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset

/** A drag of the item at [index] starts (EventSyncJob mode 1): it becomes the dragged one, its offset 0. */
class DragStartCallback(
    val index: Int,
    val draggedIndex: MutableIntState,
    val dragOffset: MutableFloatState,
    val kind: Int,
) : (Offset) -> Unit {
    override fun invoke(start: Offset) {
        draggedIndex.intValue = index
        dragOffset.floatValue = 0f
    }
}
