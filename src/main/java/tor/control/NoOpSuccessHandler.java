/*
 * SuccessHandler whose invoke ignores its argument. Every instance compares equal, hashes to one
 * fixed value and prints as OnSuccess.NOOP, so INSTANCE can be passed wherever a SuccessHandler is
 * required.
 */
package tor.control;

public final class NoOpSuccessHandler implements SuccessHandler {
    public static final NoOpSuccessHandler INSTANCE = new NoOpSuccessHandler();

    @Override // tor.control.Consumer2
    public final void invoke(Object obj) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NoOpSuccessHandler;
    }

    @Override
    public final int hashCode() {
        return -1988337125;
    }

    @Override
    public final String toString() {
        return "OnSuccess.NOOP";
    }
}
