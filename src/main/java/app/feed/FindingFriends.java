/*
 * Onboarding state that carries how many friends were found out of a total, with value equality
 * over both counts.
 */
package app.feed;

import app.media.Strings;

public final class FindingFriends extends OnboardingState {
    public final int found;
    public final int total;

    public FindingFriends(int found, int total) {
        this.found = found;
        this.total = total;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FindingFriends)) return false;
        FindingFriends that = (FindingFriends) other;
        if (this.found != that.found) return false;
        if (this.total != that.total) return false;
        return true;
    }

    /**
     * Combines both counts with the 31-multiplier pattern; for example, found=2 and total=5 give
     * 2*31+5 = 67, so equal objects get equal hashes.
     */
    public final int hashCode() {
        int result = Integer.hashCode(this.found);
        result = result * 31 + Integer.hashCode(this.total);
        return result;
    }

    /**
     * Renders as FindingFriends(found=2, total=5) for those values.
     */
    public final String toString() {
        return Strings.concat("FindingFriends(found=", this.found, ", total=", this.total, ")");
    }
}
