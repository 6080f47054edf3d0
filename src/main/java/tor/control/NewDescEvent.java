/*
 * ControlEvent subtype whose TYPE constant carries the name NEWDESC.
 */
package tor.control;

public final class NewDescEvent extends ControlEvent {
    public static final NewDescEvent TYPE = new NewDescEvent("NEWDESC");

    public NewDescEvent(String str) {
        super(str);
    }
}
