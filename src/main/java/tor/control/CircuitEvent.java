/*
 * ControlEvent subtype whose TYPE constant carries the name CIRC.
 */
package tor.control;

public final class CircuitEvent extends ControlEvent {
    public static final CircuitEvent TYPE = new CircuitEvent("CIRC");

    public CircuitEvent(String str) {
        super(str);
    }
}
