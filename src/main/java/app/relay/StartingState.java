/*
 * Holds a loading state that carries how far the bootstrap has progressed, as a percent. Two
 * instances are equal when their percents match, and the hash comes from the percent alone.
 */
package app.relay;

import app.media.Strings;

public final class StartingState implements LoadState {
    public final int bootstrapPercent;

    public StartingState(int bootstrapPercent) {
        this.bootstrapPercent = bootstrapPercent;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartingState)) {
            return false;
        }
        return this.bootstrapPercent == ((StartingState) obj).bootstrapPercent;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Integer.hashCode(this.bootstrapPercent);
    }

    @Override // java.lang.Object
    public String toString() {
        // Passes the percent to Strings.surround together with the "Starting(bootstrapPercent="
        // prefix and the ")" suffix.
        return Strings.surround(this.bootstrapPercent, "Starting(bootstrapPercent=", ")");
    }
}
