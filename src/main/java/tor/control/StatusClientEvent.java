/*
 * ControlEvent subtype whose shared TYPE constant carries the name STATUS_CLIENT.
 */
package tor.control;

public final class StatusClientEvent extends ControlEvent {
    public static final StatusClientEvent TYPE = new StatusClientEvent("STATUS_CLIENT");

    public StatusClientEvent(String str) {
        super(str);
    }
}
