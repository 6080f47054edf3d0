/*
 * ControlEvent subtype whose TYPE constant carries the name SIGNAL.
 */
package tor.control;

public final class SignalEvent extends ControlEvent {
    public static final SignalEvent TYPE = new SignalEvent("SIGNAL");

    public SignalEvent(String str) {
        super(str);
    }
}
