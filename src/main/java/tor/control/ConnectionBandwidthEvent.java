/*
 * ControlEvent subtype whose shared TYPE constant carries the name CONN_BW, for connection
 * bandwidth.
 */
package tor.control;

public final class ConnectionBandwidthEvent extends ControlEvent {
    public static final ConnectionBandwidthEvent TYPE = new ConnectionBandwidthEvent("CONN_BW");

    public ConnectionBandwidthEvent(String str) {
        super(str);
    }
}
