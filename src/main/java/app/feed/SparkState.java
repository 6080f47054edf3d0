/*
 * Singleton WalletEvent with no fields, shared through INSTANCE.
 */
package app.feed;

public final class SparkState extends WalletEvent {
    public static final SparkState INSTANCE = new SparkState();
}
