/*
 * Pairs a start and end in an original sequence with a start and end in a transformed one, and
 * compares, hashes and prints by all four fields.
 */
package app.ui2;

import y.HashUtils;

public final class TransformedRange {

    public final int origStart;
    public final int origEnd;
    public final int transStart;
    public final int transEnd;

    public TransformedRange(int origStart, int origEnd, int transStart, int transEnd) {
        this.origStart = origStart;
        this.origEnd = origEnd;
        this.transStart = transStart;
        this.transEnd = transEnd;
    }

    /**
     * Two ranges are equal only when all four ints match, and any other type, including null, is
     * unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransformedRange)) {
            return false;
        }
        TransformedRange that = (TransformedRange) other;
        if (origStart != that.origStart) return false;
        if (origEnd != that.origEnd) return false;
        if (transStart != that.transStart) return false;
        return transEnd == that.transEnd;
    }

    @Override
    public final int hashCode() {
        // The hash starts from origStart times 31, folds in origEnd and then transStart through
        // HashUtils.combine, and adds transEnd's hash last, so the same four fields as equals take
        // part.
        int result = Integer.hashCode(this.origStart) * 31;
        result = HashUtils.combine(origEnd, result, 31);
        result = HashUtils.combine(transStart, result, 31);
        return Integer.hashCode(transEnd) + result;
    }

    @Override
    public final String toString() {
        // The printed prefix is "Range(", not the class name.
        StringBuilder builder = new StringBuilder("Range(origStart=");
        builder.append(origStart);
        builder.append(", origEnd=");
        builder.append(origEnd);
        builder.append(", transStart=");
        builder.append(transStart);
        builder.append(", transEnd=");
        builder.append(transEnd);
        builder.append(")");
        return builder.toString();
    }
}
