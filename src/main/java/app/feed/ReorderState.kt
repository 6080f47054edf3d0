package app.feed

/** A list reordered by dragging (EventSyncJob mode 1, DragMoveCallback): moves the item at [from] to [to]. */
fun interface ReorderState {
    fun move(from: Int, to: Int)
}
