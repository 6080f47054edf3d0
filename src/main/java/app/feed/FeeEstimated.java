/*
 * A FeeEstimate case holding one fee amount in feeSats; equality, hashing and text all use that
 * single field.
 */
package app.feed;

public final class FeeEstimated extends FeeEstimate {
    public final long feeSats;

    public FeeEstimated(long feeSats) {
        this.feeSats = feeSats;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FeeEstimated)) return false;
        FeeEstimated that = (FeeEstimated) other;
        return this.feeSats == that.feeSats;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together with XOR.
        return Long.hashCode(this.feeSats);
    }

    @Override
    public final String toString() {
        // For example, feeSats 250 gives Estimated(feeSats=250).
        return "Estimated(feeSats=" + this.feeSats + ")";
    }
}
