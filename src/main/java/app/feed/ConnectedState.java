/*
 * A stateless WalletEvent; since it has no fields, every use can share the one INSTANCE.
 */
package app.feed;

public final class ConnectedState extends WalletEvent {

    public static final ConnectedState INSTANCE = new ConnectedState();

    public ConnectedState() {
    }
}
