/*
 * A WalletEvent case with no payload and one shared INSTANCE.
 */
package app.feed;

public final class SendFailed extends WalletEvent {
    public static final SendFailed INSTANCE = new SendFailed();
}
