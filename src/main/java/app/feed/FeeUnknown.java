/*
 * A FeeEstimate case with no data and one shared INSTANCE.
 */
package app.feed;

public final class FeeUnknown extends FeeEstimate {
    public static final FeeUnknown INSTANCE = new FeeUnknown();
}
