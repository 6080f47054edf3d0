/*
 * ControlEvent subtype whose TYPE constant carries the name ADDRMAP.
 */
package tor.control;

public final class AddrMapEvent extends ControlEvent {
    public static final AddrMapEvent TYPE = new AddrMapEvent("ADDRMAP");

    public AddrMapEvent(String str) {
        super(str);
    }
}
