/*
 * ControlEvent subtype whose TYPE constant carries the name ERR.
 */
package tor.control;

public final class ErrorEvent extends ControlEvent {
    public static final ErrorEvent TYPE = new ErrorEvent("ERR");

    public ErrorEvent(String str) {
        super(str);
    }
}
