/*
 * ControlEvent subtype whose shared TYPE constant carries the name STATUS_SERVER.
 */
package tor.control;

public final class StatusServerEvent extends ControlEvent {
    public static final StatusServerEvent TYPE = new StatusServerEvent("STATUS_SERVER");

    public StatusServerEvent(String str) {
        super(str);
    }
}
