/*
 * The single Stopping daemon state, with code 0 and flags 14 (bits 2, 4 and 8), so only flagBit16
 * is true. It equals any DaemonStopping.
 */
package app.ui.screen;

public final class DaemonStopping extends TorDaemonState {
    public static final DaemonStopping INSTANCE = new DaemonStopping((byte) 0, 14);

    public DaemonStopping(byte code, int flags) {
        super(code, flags);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DaemonStopping;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return 757302890;
    }
}
