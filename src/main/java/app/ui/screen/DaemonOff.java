/*
 * The single Off daemon state, with code 0 and flags 28 (bits 4, 8 and 16), so only flagBit2 is
 * true. It equals any DaemonOff and has a fixed hash.
 */
package app.ui.screen;

public final class DaemonOff extends TorDaemonState {
    public static final DaemonOff INSTANCE = new DaemonOff((byte) 0, 28);

    public DaemonOff(byte code, int flags) {
        super(code, flags);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DaemonOff;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return -339116615;
    }
}
