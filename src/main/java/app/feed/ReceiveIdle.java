/*
 * A data-free WalletEvent case reached through its one INSTANCE.
 */
package app.feed;

public final class ReceiveIdle extends WalletEvent {
    public static final ReceiveIdle INSTANCE = new ReceiveIdle();
}
