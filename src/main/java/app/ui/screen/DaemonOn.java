/*
 * The running daemon state, which carries a code. Two instances are equal when their codes match,
 * so hashCode is built from the code, its text and 714.
 */
package app.ui.screen;

public final class DaemonOn extends TorDaemonState {

    public DaemonOn(byte code, int flags) {
        super(code, flags);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj instanceof DaemonOn) {
            return ((DaemonOn) obj).code == this.code;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.code + toString().hashCode() + 714;
    }
}
