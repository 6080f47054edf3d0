/*
 * Singleton WalletEvent with no fields, shared through INSTANCE.
 */
package app.feed;

public final class OfflineState extends WalletEvent {
    public static final OfflineState INSTANCE = new OfflineState();
}
