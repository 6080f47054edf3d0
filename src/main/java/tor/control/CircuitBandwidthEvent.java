/*
 * ControlEvent subtype whose shared TYPE constant carries the name CIRC_BW.
 */
package tor.control;

public final class CircuitBandwidthEvent extends ControlEvent {
    public static final CircuitBandwidthEvent TYPE = new CircuitBandwidthEvent("CIRC_BW");

    public CircuitBandwidthEvent(String str) {
        super(str);
    }
}
