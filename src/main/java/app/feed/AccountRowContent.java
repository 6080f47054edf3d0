/*
 * A WalletEvent subclass that adds no fields and is used through its shared INSTANCE.
 */
package app.feed;

public final class AccountRowContent extends WalletEvent {
    public static final AccountRowContent INSTANCE = new AccountRowContent();
}
