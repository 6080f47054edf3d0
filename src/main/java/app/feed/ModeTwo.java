/*
 * A data-free FeedMode case with one shared INSTANCE.
 */
package app.feed;

public final class ModeTwo extends FeedMode {
    public static final ModeTwo INSTANCE = new ModeTwo();
}
