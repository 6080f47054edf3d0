package app.base;

import kotlin.random.Random.Default;
import app.random.RandomDefaults;
import kotlin.ranges.IntRange;

public abstract class RandomInts {

    public static final int nextIntInRange(IntRange r) {
        Default defaultRandom = RandomDefaults.DEFAULT;
        int start = r.getFirst();
        if (r.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + r);
        }
        int end = r.getLast();
        // Draws from [start, end + 1); when end is the maximum int, the range is shifted down by one instead.
        if (end < Integer.MAX_VALUE) {
            end++;
            return RandomDefaults.platform.nextInt(start, end);
        }
        if (start > Integer.MIN_VALUE) {
            start--;
            // Example: range 5..MAX_VALUE draws from [4, MAX_VALUE) and adds 1, giving
            // 5..MAX_VALUE.
            return RandomDefaults.platform.nextInt(start, end) + 1;
        }
        // The range covers every int, so an unbounded draw already matches it.
        return RandomDefaults.platform.nextInt();
    }

}
