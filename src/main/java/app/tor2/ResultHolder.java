/*
 * Pairs a list with a LoadConfCommand; note that the constructor takes the list first.
 */
package app.tor2;

import java.util.List;

import app.control.LoadConfCommand;

public final class ResultHolder {
    public final LoadConfCommand descriptor;
    public final List packet;

    public ResultHolder(List packet, LoadConfCommand descriptor) {
        this.packet = packet;
        this.descriptor = descriptor;
    }
}
