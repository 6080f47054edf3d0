/*
 * ControlEvent subtype whose shared TYPE constant carries the name DESCCHANGED.
 */
package tor.control;

public final class DescChangedEvent extends ControlEvent {
    public static final DescChangedEvent TYPE = new DescChangedEvent("DESCCHANGED");

    public DescChangedEvent(String str) {
        super(str);
    }
}
