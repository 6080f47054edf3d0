/*
 * ControlEvent subtype whose shared TYPE constant carries the name HS_DESC.
 */
package tor.control;

public final class HiddenServiceDescEvent extends ControlEvent {
    public static final HiddenServiceDescEvent TYPE = new HiddenServiceDescEvent("HS_DESC");

    public HiddenServiceDescEvent(String str) {
        super(str);
    }
}
