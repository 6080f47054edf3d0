package app.components

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputChange
import app.feed.ReorderState

/**
 * A vertical drag step of the dragged item (EventSyncJob mode 1): the offset grows by the step;
 * once it passes the next (or previous) item's top ([itemOffsets], the items' tops in pixels), the
 * item moves there in [reorderState] and the offset is kept relative to its new place
 * ([dragTarget] holds that place's top).
 */
class DragMoveCallback(
    val reorderState: ReorderState,
    val dragOffset: MutableFloatState,
    val dragTarget: MutableFloatState,
    val draggedIndex: MutableIntState,
    val itemOffsets: State<*>,
    val kind: Int,
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, delta: Float) {
        change.consume()
        dragOffset.floatValue += delta
        val from = draggedIndex.intValue
        val tops = (itemOffsets.value as? List<*>)?.map { (it as Number).toFloat() } ?: return
        if (from !in tops.indices) return
        val y = tops[from] + dragOffset.floatValue
        val to = when {
            from + 1 < tops.size && y >= tops[from + 1] -> from + 1
            from > 0 && y <= tops[from - 1] -> from - 1
            else -> return
        }
        reorderState.move(from, to)
        dragOffset.floatValue = y - tops[to]
        dragTarget.floatValue = tops[to]
        draggedIndex.intValue = to
    }
}
