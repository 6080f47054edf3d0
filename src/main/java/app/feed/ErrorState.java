/*
 * A field-less WalletEvent; callers can reuse INSTANCE since every instance is alike.
 */
package app.feed;

public final class ErrorState extends WalletEvent {

    public static final ErrorState INSTANCE = new ErrorState();

    public ErrorState() {
    }
}
