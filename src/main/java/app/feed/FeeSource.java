/*
 * A FeeEstimate case with no data, reachable through two distinct objects, INSTANCE and
 * SECOND_INSTANCE.
 */
package app.feed;

public final class FeeSource extends FeeEstimate {
    public static final FeeSource INSTANCE = new FeeSource();
    public static final FeeSource SECOND_INSTANCE = new FeeSource();
}
