/*
 * Holds five color values as longs and gives them value semantics. Two instances are equal when
 * all five fields match through FormatDefaults.areEqual, hashCode folds the same five fields, and
 * toString prints each one via FormatDefaults.format.
 */
package app.theme;

import app.media.Strings;

import app.nostr.BuilderUtil;

import graphics.ComposeHelpers;

import graphics.FormatDefaults;

public final class WispColors {
    public final long backgroundColor;
    public final long zapColor;
    public final long repostColor;
    public final long bookmarkColor;
    public final long paidColor;

    public WispColors(long backgroundColor, long zapColor, long repostColor, long bookmarkColor, long paidColor) {
        this.backgroundColor = backgroundColor;
        this.zapColor = zapColor;
        this.repostColor = repostColor;
        this.bookmarkColor = bookmarkColor;
        this.paidColor = paidColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WispColors)) {
            return false;
        }
        WispColors wispColors = (WispColors) obj;
        return FormatDefaults.areEqual(this.backgroundColor, wispColors.backgroundColor) && FormatDefaults.areEqual(this.zapColor, wispColors.zapColor) && FormatDefaults.areEqual(this.repostColor, wispColors.repostColor) && FormatDefaults.areEqual(this.bookmarkColor, wispColors.bookmarkColor) && FormatDefaults.areEqual(this.paidColor, wispColors.paidColor);
    }

    @Override
    public final int hashCode() {
        // The hash starts from backgroundColor's hash times 31, folds in zap, repost and bookmark
        // through mixHash with 31, and then adds paidColor's hash. Any field added later must join
        // both this and equals, so that equal objects keep hashing alike.
        return Long.hashCode(this.paidColor) + ComposeHelpers.mixHash(ComposeHelpers.mixHash(ComposeHelpers.mixHash(Long.hashCode(this.backgroundColor) * 31, 31, this.zapColor), 31, this.repostColor), 31, this.bookmarkColor);
    }

    @Override
    public final String toString() {
        String backgroundText = FormatDefaults.format(this.backgroundColor);
        String zapText = FormatDefaults.format(this.zapColor);
        String repostText = FormatDefaults.format(this.repostColor);
        String bookmarkText = FormatDefaults.format(this.bookmarkColor);
        String paidText = FormatDefaults.format(this.paidColor);
        // The text is assembled in three steps on one builder, so each label here must stay next
        // to the value that follows it in the final string.
        StringBuilder builder = Strings.builderOf("WispColors(backgroundColor=", backgroundText, ", zapColor=", zapText, ", repostColor=");
        BuilderUtil.appendAll4(builder, repostText, ", bookmarkColor=", bookmarkText, ", paidColor=");
        return BuilderUtil.finish(builder, paidText, ")");
    }
}
