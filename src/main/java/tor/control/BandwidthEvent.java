/*
 * ControlEvent subtype whose TYPE constant carries the name BW.
 */
package tor.control;

public final class BandwidthEvent extends ControlEvent {
    public static final BandwidthEvent TYPE = new BandwidthEvent("BW");

    public BandwidthEvent(String str) {
        super(str);
    }
}
