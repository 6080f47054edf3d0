/*
 * ControlEvent subtype whose shared TYPE constant carries the name HS_DESC_CONTENT.
 */
package tor.control;

public final class HiddenServiceDescContentEvent extends ControlEvent {
    public static final HiddenServiceDescContentEvent TYPE = new HiddenServiceDescContentEvent("HS_DESC_CONTENT");

    public HiddenServiceDescContentEvent(String str) {
        super(str);
    }
}
