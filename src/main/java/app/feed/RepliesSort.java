/*
 * Singleton WalletEvent with no fields, shared through INSTANCE.
 */
package app.feed;

public final class RepliesSort extends WalletEvent {
    public static final RepliesSort INSTANCE = new RepliesSort();
}
