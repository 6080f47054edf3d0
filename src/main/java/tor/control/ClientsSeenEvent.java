/*
 * ControlEvent subtype whose shared TYPE constant carries the name CLIENTS_SEEN.
 */
package tor.control;

public final class ClientsSeenEvent extends ControlEvent {
    public static final ClientsSeenEvent TYPE = new ClientsSeenEvent("CLIENTS_SEEN");

    public ClientsSeenEvent(String str) {
        super(str);
    }
}
