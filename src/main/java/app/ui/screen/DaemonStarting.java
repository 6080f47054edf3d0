/*
 * The single Starting daemon state, with code 0 and flags 22 (bits 2, 4 and 16), so only flagBit8
 * is true. It equals any DaemonStarting.
 */
package app.ui.screen;

public final class DaemonStarting extends TorDaemonState {
    public static final DaemonStarting INSTANCE = new DaemonStarting((byte) 0, 22);

    public DaemonStarting(byte code, int flags) {
        super(code, flags);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DaemonStarting;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return 358460982;
    }
}
