/*
 * Computes cursor and selection moves over one snapshot of a text value and its optional paragraph
 * layout. The move methods change only the working selection, each collapsing it to one offset
 * through setSelectionOffset. text.selection keeps the value that was read, so resetSelection can
 * restore the original start. cursorX.preferredX, passed in by the caller, keeps a column for
 * offsetForLine, and each move method clears it to NaN. The low 32 bits of a packed selection are
 * read as the cursor end and the high 32 bits as the start.
 */
package app.selection;

import app.nostr.WordBoundaries;

import app.ui.ZapKindMapping;

import app.net2.SelectionRange;

import kotlin.jvm.functions.Function1;

import o0.WordNavigator;

import p1.TraceSection;
import p1.Tracing;

import q0.TextValueRecord;

import r0.TextSource;

import ui.brush.TextDirection;

import x1.CursorPoint;

import z2.PackedRange;
import z2.ParagraphLayout;
import z2.LineMetrics;

import g0.SpacingArrangement;

// Cursor and selection movement over a text value and its layout.
// The preferred horizontal position is kept so up/down moves stay in the same column
// as lines shorten or lengthen.
public final class TextFieldCursorState {

    /**
     * offsetToFlatPosition uses it as the vertical step per unit of scalePx; NaN disables that
     * move.
     */
    public final float cursorWidth;

    public final SpacingArrangement cursorX;

    public final TextSource textSource;

    public final ParagraphLayout paragraphLayout;

    public final TextValueRecord text;

    public final String textValue;

    /**
     * Working selection that the move methods replace; it starts equal to text.selection.
     */
    public long selection;

    public TextFieldCursorState(
            TextSource textSource,
            ParagraphLayout paragraphLayout,
            boolean isFocused,
            float cursorWidth,
            SpacingArrangement cursorX
    ) {
        this.textSource = textSource;
        this.paragraphLayout = paragraphLayout;
        this.cursorWidth = cursorWidth;
        this.cursorX = cursorX;
        TraceSection outerTrace = Tracing.current();
        Function1 afterHook = outerTrace != null ? outerTrace.callback() : null;
        // The finally block restores the outer trace even when getValue throws.
        TraceSection traceCapture = Tracing.begin(outerTrace);
        try {
            this.text = textSource.getValue();
        } finally {
            Tracing.end(outerTrace, traceCapture, afterHook);
        }
        selection = text.selection;
        textValue = text.text.toString();
    }

    public final int offsetForLine(ParagraphLayout layout, int lineOffset) {
        int cursor = (int) (selection & 0xFFFFFFFFL);
        SpacingArrangement lruState = cursorX;
        if (Float.isNaN(lruState.preferredX)) {
            lruState.preferredX = layout.getCursorRect((int) (selection & 0xFFFFFFFFL)).left;
        }
        int lineIdx = layout.getLineForOffset(cursor);
        int targetLine = lineIdx + lineOffset;
        LineMetrics metrics = layout.lineMetrics;
        if (targetLine < 0) {
            return 0;
        }
        if (targetLine >= metrics.lineCount) {
            return textValue.length();
        }
        // One unit above the line bottom keeps the probe point inside the target line.
        float bottom = metrics.getLineBottom(targetLine) - 1;
        float preferredX = lruState.preferredX;
        // A column past the line's trailing edge (right for LTR, left for RTL) snaps to the line
        // end instead of probing outside the text.
        boolean shouldSnap = (isLtrAtCursor() && preferredX >= layout.getLineRight(targetLine)) ||
                (!isLtrAtCursor() && preferredX <= layout.getLineLeft(targetLine));
        if (shouldSnap) {
            return layout.getLineEnd(targetLine, true);
        }
        return metrics.getOffsetForPosition(ZapKindMapping.packOffset(preferredX, bottom));
    }

    /**
     * Shifts the original cursor rect vertically by cursorWidth times scalePx and returns the
     * offset there. For example, cursorWidth 20 and scalePx -2 move it 40 units up. Without a
     * layout, or with cursorWidth NaN, the cursor is returned unchanged.
     */
    public final int offsetToFlatPosition(int scalePx) {
        int cursor = (int) (text.selection & 0xFFFFFFFFL);
        if (paragraphLayout == null) {
            return cursor;
        }
        LineMetrics metrics = paragraphLayout.lineMetrics;
        float targetX = cursorWidth;
        if (Float.isNaN(targetX)) {
            return cursor;
        }
        CursorPoint location = paragraphLayout.getCursorRect(cursor);
        CursorPoint shifted = location.translate(0.0f, targetX * ((float) scalePx));
        float shiftedY = shifted.bottom;
        float shiftedTop = shifted.top;
        int line = metrics.getLineForVerticalPosition(shiftedTop);
        float lineBottom = metrics.getLineBottom(line);
        // If the shifted top is farther than its bottom from the bottom of the line it falls in,
        // the top-left corner is probed; otherwise the left-bottom point is.
        boolean movedAway = Math.abs(shiftedTop - lineBottom) > Math.abs(shiftedY - lineBottom);
        return movedAway
                ? metrics.getOffsetForPosition(shifted.getTopLeft())
                : metrics.getOffsetForPosition(ZapKindMapping.packOffset(shifted.left, shiftedY));
    }

    public final void collapse() {
        cursorX.preferredX = Float.NaN;
        if (textValue.length() <= 0) {
            return;
        }
        if (isLtrAtCursor()) {
            moveToLineStart();
        } else {
            moveToPreviousWord();
        }
    }

    public final void moveToPreviousWord() {
        cursorX.preferredX = Float.NaN;
        String text = textValue;
        if (text.length() > 0) {
            int selEnd = (int) (selection & 0xFFFFFFFFL);
            int boundary = WordBoundaries.findBoundary(text, selEnd, true, textSource);
            // An unchanged boundary leaves the selection alone, so a range is not collapsed when
            // nothing moves.
            if (boundary != selEnd) {
                setSelectionOffset(boundary);
            }
        }
    }

    public final void moveToNextWord() {
        cursorX.preferredX = Float.NaN;
        String text = textValue;
        if (text.length() > 0) {
            int startOffset = PackedRange.getMax(selection);
            String idx = text;
            int wordEnd = WordNavigator.nextWordEnd(startOffset, idx);
            // A stuck result with more text after it restarts one character later: a result of 5
            // from offset 5 searches again from 6.
            if (wordEnd == PackedRange.getMax(selection) && wordEnd != idx.length()) {
                wordEnd = WordNavigator.nextWordEnd(wordEnd + 1, idx);
            }
            setSelectionOffset(wordEnd);
        }
    }

    public final void moveToLineStart() {
        cursorX.preferredX = Float.NaN;
        String text = textValue;
        if (text.length() > 0) {
            int selEnd = (int) (selection & 0xFFFFFFFFL);
            int boundary = WordBoundaries.findBoundary(text, selEnd, false, textSource);
            if (boundary != selEnd) {
                setSelectionOffset(boundary);
            }
        }
    }

    public final void moveToLineEnd() {
        cursorX.preferredX = Float.NaN;
        String text = textValue;
        if (text.length() > 0) {
            int pos2 = PackedRange.getMin(selection);
            String idx2 = text;
            int result = WordNavigator.previousWordStart(pos2, idx2);
            // Same retry backwards: a stuck result above 0 searches again from one before it.
            if (result == PackedRange.getMin(selection) && result != 0) {
                result = WordNavigator.previousWordStart(result - 1, idx2);
            }
            setSelectionOffset(result);
        }
    }

    public final void moveToPreviousLine() {
        cursorX.preferredX = Float.NaN;
        if (textValue.length() > 0) {
            if (isLtrAtCursor()) {
                moveToPreviousWord();
            } else {
                moveToLineStart();
            }
        }
    }

    /**
     * Collapses to the end of the layout line holding the selection's larger end, or to the text
     * length without a layout.
     */
    public final void moveToNextLine() {
        cursorX.preferredX = Float.NaN;
        String text = textValue;
        if (text.length() > 0) {
            setSelectionOffset(
                paragraphLayout != null
                ? paragraphLayout.getLineEnd(paragraphLayout.getLineForOffset(PackedRange.getMax(selection)), true)
                : text.length()
            );
        }
    }

    /**
     * Collapses to the start of the layout line holding the selection's smaller end, or to 0
     * without a layout.
     */
    public final void moveToWordEnd() {
        cursorX.preferredX = Float.NaN;
        if (textValue.length() > 0) {
            setSelectionOffset(
                paragraphLayout != null
                ? paragraphLayout.getLineStart(paragraphLayout.getLineForOffset(PackedRange.getMin(selection)))
                : 0
            );
        }
    }

    /**
     * Restores the start read at construction and keeps the current cursor end; empty text changes
     * nothing.
     */
    public final void resetSelection() {
        if (textValue.length() > 0) {
            selection = SelectionRange.of(
                    (int) (text.selection >> 32),
                    (int) (selection & 0xFFFFFFFFL)
            );
        }
    }

    public final void setSelectionOffset(int offset) {
        selection = SelectionRange.of(offset, offset);
    }

    /**
     * Scans forward from the cursor for the first word boundary ending past the current position.
     * The query index is capped at the last character. If the boundary at 3 ends at 3, pos moves
     * to 4; if it ends at 7, 7 is returned. Without a layout, or when the scan runs out, the text
     * length is returned.
     */
    public final int endOfNextWord() {
        String content = textValue;
        ParagraphLayout layout = paragraphLayout;
        if (layout == null) {
            return content.length();
        }
        int pos = (int) (selection & 0xFFFFFFFFL);
        while (pos < text.text.length()) {
            int queryIdx = content.length() - 1;
            if (pos <= queryIdx) {
                queryIdx = pos;
            }
            long wordBit = layout.getWordBoundary(queryIdx);
            int end = (int) (wordBit & 0xFFFFFFFFL);
            if (end <= pos) {
                pos++;
            } else {
                return end;
            }
        }
        return text.text.length();
    }

    /**
     * Mirror of endOfNextWord moving backward: it reads the boundary start from the high 32 bits
     * and returns 0 without a layout or once the scan reaches 0.
     */
    public final int startOfPreviousWord() {
        String content = textValue;
        ParagraphLayout layout = paragraphLayout;
        if (layout == null) {
            return 0;
        }
        int pos = (int) (selection & 0xFFFFFFFFL);
        while (pos > 0) {
            int queryIdx = content.length() - 1;
            if (pos <= queryIdx) {
                queryIdx = pos;
            }
            long wordBit = layout.getWordBoundary(queryIdx);
            int start = (int) (wordBit >> 32);
            if (start >= pos) {
                pos--;
            } else {
                return start;
            }
        }
        return 0;
    }

    public final boolean isLtrAtCursor() {
        ParagraphLayout layout = paragraphLayout;
        return layout == null
            ? true
            : layout.getDirection((int) (selection & 0xFFFFFFFFL)) == TextDirection.Ltr;
    }
}
