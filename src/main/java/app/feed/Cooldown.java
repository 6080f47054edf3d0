/*
 * Immutable value that holds a count of remaining seconds and is compared, hashed and printed by
 * that number alone.
 */
package app.feed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.media.Strings;

public final class Cooldown implements Identifiable {

    public final int remainingSeconds;

    @Override
    public final boolean equals(@Nullable final Object o) {
        return this == o || ((o instanceof Cooldown) && remainingSeconds == ((Cooldown) o).remainingSeconds);
    }

    public final int hashCode() {
        // Returning the count itself keeps hashing in line with equals: two instances of 5 are
        // equal and both hash to 5.
        return remainingSeconds;
    }

    @NotNull
    public final String toString() {
        return Strings.format(remainingSeconds, "Cooldown(remainingSeconds=", ")");
    }

    public Cooldown(final int i) {
        remainingSeconds = i;
    }
}
