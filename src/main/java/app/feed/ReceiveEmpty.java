/*
 * A WalletEvent case with no fields and a single shared INSTANCE.
 */
package app.feed;

public final class ReceiveEmpty extends WalletEvent {
    public static final ReceiveEmpty INSTANCE = new ReceiveEmpty();
}
