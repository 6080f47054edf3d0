/*
 * ControlEvent subtype whose TYPE constant carries the name WARN.
 */
package tor.control;

public final class WarnEvent extends ControlEvent {
    public static final WarnEvent TYPE = new WarnEvent("WARN");

    public WarnEvent(String str) {
        super(str);
    }
}
