/*
 * A WalletEvent case with no data, used through one shared INSTANCE.
 */
package app.feed;

public final class ReceiveFailed extends WalletEvent {
    public static final ReceiveFailed INSTANCE = new ReceiveFailed();
}
