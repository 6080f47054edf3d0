/*
 * ControlEvent subtype whose shared TYPE constant carries the name STREAM_BW.
 */
package tor.control;

public final class StreamBandwidthEvent extends ControlEvent {
    public static final StreamBandwidthEvent TYPE = new StreamBandwidthEvent("STREAM_BW");

    public StreamBandwidthEvent(String str) {
        super(str);
    }
}
