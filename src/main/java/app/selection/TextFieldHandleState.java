/*
 * Immutable value for drawing a text-field handle: whether it shows, its packed position, the
 * resolved direction, and whether the handles crossed. equals compares all four fields, using
 * DpValue.areEqual for the position. hashCode folds the same four fields. DEFAULT is a hidden LTR
 * handle at the unspecified position with no crossing.
 */
package app.selection;

import app.media.Strings;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import app.ui2.ComposeHelpers;

import x1.DpValue;

/**
 * Packet for cursor handle drawing state
 */
public final class TextFieldHandleState {

    // Position 9205357640488583168L packs two NaN coordinates (unspecified).
    public static final TextFieldHandleState DEFAULT =
            new TextFieldHandleState(false, 9205357640488583168L, ResolvedTextDirection.Ltr, false);

    public final ResolvedTextDirection direction;

    public final boolean handlesCrossed;

    /**
     * Packed coordinate pair, compared through DpValue.areEqual and printed through
     * DpValue.format.
     */
    public final long position;

    public final boolean visible;

    public TextFieldHandleState(
            boolean visible,
            long position,
            ResolvedTextDirection direction,
            boolean handlesCrossed
    ) {
        this.visible = visible;
        this.position = position;
        this.direction = direction;
        this.handlesCrossed = handlesCrossed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextFieldHandleState)) {
            return false;
        }
        TextFieldHandleState state = (TextFieldHandleState) other;
        if (this.visible != state.visible) {
            return false;
        }
        if (!DpValue.areEqual(this.position, state.position)) {
            return false;
        }
        if (this.direction != state.direction) {
            return false;
        }
        return this.handlesCrossed == state.handlesCrossed;
    }

    @Override
    public final int hashCode() {
        // Mixes visible, then position, then direction, then handlesCrossed; changing this order
        // changes every hash.
        int hash = ComposeHelpers.combineLongHash(Boolean.hashCode(this.visible) * 31, 31, this.position);
        int combined = (this.direction.hashCode() + hash) * 31;
        return Boolean.hashCode(this.handlesCrossed) + combined;
    }

    @Override
    public final String toString() {
        // Strings.finish receives the builder, the last field and the closing parenthesis to
        // complete the text.
        return Strings.finish(
                new StringBuilder("TextFieldHandleState(visible=")
                        .append(this.visible)
                        .append(", position=")
                        .append((Object) DpValue.format(this.position))
                        .append(", direction=")
                        .append(this.direction)
                        .append(", handlesCrossed="),
                this.handlesCrossed,
                ')'
        );
    }
}
