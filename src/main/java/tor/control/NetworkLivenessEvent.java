/*
 * ControlEvent subtype whose shared TYPE constant carries the name NETWORK_LIVENESS.
 */
package tor.control;

public final class NetworkLivenessEvent extends ControlEvent {
    public static final NetworkLivenessEvent TYPE = new NetworkLivenessEvent("NETWORK_LIVENESS");

    public NetworkLivenessEvent(String str) {
        super(str);
    }
}
