/*
 * ControlEvent subtype whose TYPE constant carries the name STREAM.
 */
package tor.control;

public final class StreamEvent extends ControlEvent {
    public static final StreamEvent TYPE = new StreamEvent("STREAM");

    public StreamEvent(String str) {
        super(str);
    }
}
