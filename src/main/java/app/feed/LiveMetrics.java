/*
 * Value pair of an online viewer count and a notes-per-minute count, compared, hashed and printed
 * by both fields.
 */
package app.feed;

import app.media.Strings;

public final class LiveMetrics {
    public final int onlineViewers;
    public final int notesPerMinute;

    public LiveMetrics(int onlineViewers, int notesPerMinute) {
        this.onlineViewers = onlineViewers;
        this.notesPerMinute = notesPerMinute;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LiveMetrics)) return false;
        LiveMetrics that = (LiveMetrics) other;
        if (this.onlineViewers != that.onlineViewers) return false;
        return this.notesPerMinute == that.notesPerMinute;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the hash is onlineViewers*31 +
        // notesPerMinute: 3 viewers and 5 notes give 98.
        int h = Integer.hashCode(this.onlineViewers) * 31;
        return Integer.hashCode(this.notesPerMinute) + h;
    }

    @Override
    public final String toString() {
        return Strings.concat("LiveMetrics(online=", this.onlineViewers, ", notes=", this.notesPerMinute, ")");
    }
}
