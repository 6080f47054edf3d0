/*
 * ControlEvent subtype whose TYPE constant carries the name ORCONN.
 */
package tor.control;

public final class OrConnEvent extends ControlEvent {
    public static final OrConnEvent TYPE = new OrConnEvent("ORCONN");

    public OrConnEvent(String str) {
        super(str);
    }
}
