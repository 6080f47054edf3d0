/*
 * ControlEvent subtype whose shared TYPE constant carries the name CONF_CHANGED.
 */
package tor.control;

public final class ConfChangedEvent extends ControlEvent {
    public static final ConfChangedEvent TYPE = new ConfChangedEvent("CONF_CHANGED");

    public ConfChangedEvent(String str) {
        super(str);
    }
}
