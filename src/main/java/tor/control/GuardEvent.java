/*
 * ControlEvent subtype whose TYPE constant carries the name GUARD.
 */
package tor.control;

public final class GuardEvent extends ControlEvent {
    public static final GuardEvent TYPE = new GuardEvent("GUARD");

    public GuardEvent(String str) {
        super(str);
    }
}
