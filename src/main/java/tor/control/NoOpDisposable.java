/*
 * Disposable whose dispose does nothing. Every instance compares equal, hashes to one fixed value
 * and prints as Disposable.NOOP, so INSTANCE can stand in wherever a Disposable is required.
 */
package tor.control;

public final class NoOpDisposable implements Disposable {
    public static final NoOpDisposable INSTANCE = new NoOpDisposable();

    @Override // tor.control.Disposable
    public final void dispose() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NoOpDisposable;
    }

    @Override
    public final int hashCode() {
        return -62179103;
    }

    @Override
    public final String toString() {
        return "Disposable.NOOP";
    }
}
