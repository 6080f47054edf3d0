/*
 * A FeedMode case without data, offered as two distinct objects, INSTANCE and SECOND_INSTANCE.
 */
package app.feed;

public final class ModeOne extends FeedMode {
    public static final ModeOne INSTANCE = new ModeOne();
    public static final ModeOne SECOND_INSTANCE = new ModeOne();
}
