/*
 * The base for the daemon states. It turns a code and a bit mask into fixed boolean fields and
 * names each state for display. Off, On, Starting and Stopping are the only subtypes that toString
 * knows about.
 */
package app.ui.screen;

import app.media.Strings;

import app.nostr.IllegalBranchException;

public abstract class TorDaemonState {
    public final byte code;
    public final boolean flagBit2;
    public final boolean flagBit4;
    public final boolean flagBit8;
    public final boolean flagBit16;
    public final boolean isCodeHundred;

    public TorDaemonState(byte code, int flags) {
        // Each field is true when its bit is clear, so it is set by leaving the bit out. For
        // example, flags 28 (4|8|16) leaves only flagBit2 true.
        boolean bit2 = (flags & 2) == 0;
        boolean bit4 = (flags & 4) == 0;
        boolean bit8 = (flags & 8) == 0;
        boolean bit16 = (flags & 16) == 0;
        this.code = code;
        this.flagBit2 = bit2;
        this.flagBit4 = bit4;
        this.flagBit8 = bit8;
        this.flagBit16 = bit16;
        // True only when the code is exactly 100.
        this.isCodeHundred = code == 100;
    }

    @Override // java.lang.Object
    public String toString() {
        String str;
        // Output looks like "TorState.Daemon.Off". For On, the code and a "%}" suffix are added
        // after "On{".
        StringBuilder sb = new StringBuilder("TorState.Daemon.");
        if (this instanceof DaemonOff) {
            str = "Off";
        } else if (this instanceof DaemonOn) {
            byte code = this.code;
            StringBuilder onBuilder = new StringBuilder();
            onBuilder.append("On{");
            str = Strings.appendAndBuild(code, "%}", onBuilder);
        } else if (this instanceof DaemonStarting) {
            str = "Starting";
        } else if (this instanceof DaemonStopping) {
            str = "Stopping";
        } else {
            // Any other subtype fails here, so a new state needs a branch of its own.
            throw new IllegalBranchException(0);
        }
        sb.append(str);
        return sb.toString();
    }
}
