/*
 * An Identifiable with no fields. Any two BadRelay objects are equal, all share one fixed hash
 * code, and toString always prints the same reason text.
 */
package app.feed;

public final class BadRelay implements Identifiable {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BadRelay);
    }

    @Override
    public final int hashCode() {
        return 1501400756;
    }

    @Override
    public final String toString() {
        return "BadRelay(reason=Marked unreliable by health tracker)";
    }
}
