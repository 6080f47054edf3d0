/*
 * A data-free WalletEvent case with one shared INSTANCE; it is not a FeedMode.
 */
package app.feed;

public final class ModeThree extends WalletEvent {
    public static final ModeThree INSTANCE = new ModeThree();
}
