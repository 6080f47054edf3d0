/*
 * Holds a SOCKS port and a control port together as one pair.
 */
package app.ui.screen;

public final class TorPortPair {
    public final TorPort controlPort;
    public final TorPort socksPort;

    /**
     * Takes the SOCKS port first, which is not the order the fields are declared in.
     */
    public TorPortPair(TorPort socksPort, TorPort controlPort) {
        this.socksPort = socksPort;
        this.controlPort = controlPort;
    }
}
