/*
 * ControlEvent subtype whose TYPE constant carries the name INFO.
 */
package tor.control;

public final class InfoEvent extends ControlEvent {
    public static final InfoEvent TYPE = new InfoEvent("INFO");

    public InfoEvent(String str) {
        super(str);
    }
}
