/*
 * CommandResult variant that carries a confirmed balance in millisatoshis and is compared and
 * hashed by that value alone.
 */
package app.repo;

public final class ConfirmedBalance extends CommandResult {
    public final long balanceMsats;

    public ConfirmedBalance(long j) { this.balanceMsats = j; }
    public final boolean equals(Object o) { if (this == o) return true; if (!(o instanceof ConfirmedBalance)) return false; return this.balanceMsats == ((ConfirmedBalance)o).balanceMsats; }
    public final int hashCode() { return Long.hashCode(this.balanceMsats); }
    /**
     * The text starts with "Confirmed(", not with the class name.
     */
    public final String toString() { return "Confirmed(balanceMsats=" + this.balanceMsats + ")"; }
}
