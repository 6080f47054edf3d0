/*
 * Stand-in for Guava's AbstractFuture.Cancellation (private in Guava): the state of a cancelled
 * future (pa.u), and whether it was cancelled with interruption.
 */
package pa;

public final class a_2 {
    public final boolean a;

    public a_2(boolean wasInterrupted) {
        this.a = wasInterrupted;
    }
}
