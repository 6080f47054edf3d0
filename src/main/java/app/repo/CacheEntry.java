/*
 * Immutable pair of a float score and a note count, with equality and hashing over both fields.
 */
package app.repo;

public final class CacheEntry {
    public final float score;
    public final int noteCount;

    public CacheEntry(float f, int i) { this.score = f; this.noteCount = i; }
    /**
     * Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, which stays consistent with
     * Float.hashCode.
     */
    public final boolean equals(Object o) { if (this == o) return true; if (!(o instanceof CacheEntry)) return false; CacheEntry entry = (CacheEntry)o; if (Float.compare(this.score, entry.score) != 0) return false; return this.noteCount == entry.noteCount; }
    public final int hashCode() { int h1 = Float.hashCode(this.score) * 31; return Integer.hashCode(this.noteCount) + h1; }
    public final String toString() { return "CacheEntry(score=" + this.score + ", noteCount=" + this.noteCount + ")"; }
}
