/*
 * ControlEvent subtype whose TYPE constant carries the name DEBUG.
 */
package tor.control;

public final class DebugEvent extends ControlEvent {
    public static final DebugEvent TYPE = new DebugEvent("DEBUG");

    public DebugEvent(String str) {
        super(str);
    }
}
