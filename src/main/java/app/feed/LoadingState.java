/*
 * Singleton WalletEvent with no fields, shared through INSTANCE.
 */
package app.feed;

public final class LoadingState extends WalletEvent {
    public static final LoadingState INSTANCE = new LoadingState();
}
