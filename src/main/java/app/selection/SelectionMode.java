package app.selection;

/** Kind of input driving the current selection. */
public enum SelectionMode {
    /**
     * None means no selection gesture is active; SelectionDragHandler.reset returns to it.
     */
    None,
    Touch,
    Mouse;

    SelectionMode() {
    }
}
