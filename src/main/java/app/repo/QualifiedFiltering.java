/*
 * ProgressState variant recording how many entries qualified, with equality and hashing on that
 * count alone.
 */
package app.repo;

import app.media.Strings;

public final class QualifiedFiltering extends ProgressState {
    public final int qualifiedCount;

    public QualifiedFiltering(int i) { this.qualifiedCount = i; }
    public final boolean equals(Object o) { if (this == o) return true; if (!(o instanceof QualifiedFiltering)) return false; return this.qualifiedCount == ((QualifiedFiltering)o).qualifiedCount; }
    public final int hashCode() { return Integer.hashCode(this.qualifiedCount); }
    /**
     * Strings.concat receives the count, the prefix "Filtering(qualified=" and the suffix ")" in
     * that order.
     */
    public final String toString() { return Strings.concat(this.qualifiedCount, "Filtering(qualified=", ")"); }
}
