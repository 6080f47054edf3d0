/*
 * ControlEvent subtype whose shared TYPE constant carries the name TRANSPORT_LAUNCHED.
 */
package tor.control;

public final class TransportLaunchedEvent extends ControlEvent {
    public static final TransportLaunchedEvent TYPE = new TransportLaunchedEvent("TRANSPORT_LAUNCHED");

    public TransportLaunchedEvent(String str) {
        super(str);
    }
}
