/*
 * Turns a mouse drag into a text selection on the owning FormatBuilder. startDrag and dragTo
 * return false when the field is disabled or its text is empty. Otherwise selectRange maps the
 * anchor and pointer positions to offsets and has the owner compute the selection. It then stores
 * the selection and marks the change as coming from selection. reset puts the owner's handle mode
 * back to None.
 */
package app.selection;

import app.events.MentionPart;

import app.net2.SelectionRange;

import v0.DragAdjuster;
import v0.DragObserver;

import z2.PackedRange;

/**
 * Drag gesture handler for mouse text selection.
 *   - dragStartOffset: offset at drag start (-1 not started)
 *   - dragPosition: position where the drag started
 */
public final class SelectionDragHandler implements DragObserver {

    public final MentionPart onDragStart;

    public final FormatBuilder owner;

    public int dragStartOffset;

    public long dragPosition;

    public SelectionDragHandler(FormatBuilder owner, MentionPart onDragStart) {
        this.owner = owner;
        this.onDragStart = onDragStart;
        // -1 means no anchor yet, so selectRange derives the start from dragPosition instead.
        dragStartOffset = -1;
        // Packs two NaN coordinates (unspecified position).
        dragPosition = 9205357640488583168L;
    }

    @Override
    public boolean startDrag(long position, DragAdjuster interactionBlock) {
        FormatBuilder tf = owner;
        if (!tf.enabled || tf.textState.getValue().text.length() == 0) {
            return false;
        }
        tf.handleState.setValue(SelectionMode.Mouse);
        onDragStart.invoke();
        // Clearing the anchor makes the first selectRange measure from this press, not from an
        // earlier drag.
        tf.lastHandleOffset = -1;
        dragStartOffset = -1;
        dragPosition = position;
        long selection = selectRange(position, interactionBlock, true);
        // The high 32 bits hold the selection start, which becomes the fixed anchor for later
        // dragTo calls.
        dragStartOffset = (int) (selection >> 32);
        return true;
    }

    @Override
    public boolean dragTo(long position, DragAdjuster interactionBlock) {
        FormatBuilder tf = owner;
        if (!tf.enabled || tf.textState.getValue().text.length() == 0) {
            return false;
        }
        selectRange(position, interactionBlock, false);
        return true;
    }

    @Override
    public void reset() {
        owner.handleState.setValue(SelectionMode.None);
    }

    public final long selectRange(long position, DragAdjuster callback, boolean isStart) {
        int start = dragStartOffset >= 0
                ? dragStartOffset
                : owner.layoutState.getOffsetForPosition(dragPosition, false);
        int end = owner.layoutState.getOffsetForPosition(position, false);
        FormatBuilder tf = owner;
        long selection = tf.updateSelection(
                tf.textState.getValue(), start, end,
                false, callback, false, isStart
        );
        // The anchor is fixed the first time the selection spans text. A collapsed result leaves
        // it unset, so the next move still measures from dragPosition.
        if (dragStartOffset == -1 && !PackedRange.isCollapsed(selection)) {
            dragStartOffset = (int) (selection >> 32);
        }
        // A reversed range has its two packed halves swapped before it is stored.
        if (PackedRange.isReversed(selection)) {
            selection = SelectionRange.of((int) (selection & 0xFFFFFFFFL), (int) (selection >> 32));
        }
        tf.textState.setSelection(selection);
        tf.setChangeSource(ChangeSource.Selection);
        return selection;
    }
}
