/*
 * ControlEvent subtype whose shared TYPE constant carries the name CIRC_MINOR.
 */
package tor.control;

public final class CircuitMinorEvent extends ControlEvent {
    public static final CircuitMinorEvent TYPE = new CircuitMinorEvent("CIRC_MINOR");

    public CircuitMinorEvent(String str) {
        super(str);
    }
}
