package app.feed;

/**
 * Marker interface with no members; implementing it adds no behavior.
 */
public interface Identifiable {

    /** The entry without a status: no coloured marker is drawn for it. All instances are equal. */
    final class Empty implements Identifiable {
        public static final Empty INSTANCE = new Empty();

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Empty);
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            return "Empty";
        }
    }
}
