/*
 * Pairs any value with a millisecond timestamp. The constructor takes the time first.
 */
package app.repo;

public final class Timestamped {
    public final Object value;
    public final long timeMillis;

    public Timestamped(long j, Object obj) { this.value = obj; this.timeMillis = j; }
}
