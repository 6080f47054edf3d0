/*
 * Singleton WalletEvent with no fields, shared through INSTANCE.
 */
package app.feed;

public final class ErrorState4 extends WalletEvent {
    public static final ErrorState4 INSTANCE = new ErrorState4();
}
