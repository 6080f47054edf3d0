/*
 * EventHandler whose invoke ignores its argument. Every instance compares equal, hashes to one
 * fixed value and prints as OnEvent.NOOP, so INSTANCE can be passed wherever an EventHandler is
 * required.
 */
package tor.control;

public final class NoOpEventHandler implements EventHandler {
    public static final NoOpEventHandler INSTANCE = new NoOpEventHandler();

    @Override // tor.control.Consumer2
    public final void invoke(Object obj) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NoOpEventHandler;
    }

    @Override
    public final int hashCode() {
        return -1695790748;
    }

    @Override
    public final String toString() {
        return "OnEvent.NOOP";
    }
}
