/*
 * ControlEvent subtype whose TYPE constant carries the name NS.
 */
package tor.control;

public final class NsEvent extends ControlEvent {
    public static final NsEvent TYPE = new NsEvent("NS");

    public NsEvent(String str) {
        super(str);
    }
}
