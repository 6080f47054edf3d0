/*
 * A field-less WalletEvent with nothing to vary, so the single INSTANCE serves every use.
 */
package app.feed;

public final class DisconnectedState extends WalletEvent {

    public static final DisconnectedState INSTANCE = new DisconnectedState();

    public DisconnectedState() {
    }
}
