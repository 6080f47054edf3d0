/*
 * Consumer2 subtype that also exposes two shared IntTriple constants, built from 0 and 1.
 */
package tor.control;

public interface EventLevels extends Consumer2 {
    public static final IntTriple ZERO_LEVEL = new IntTriple(0);
    public static final IntTriple ONE_LEVEL = new IntTriple(1);
}
