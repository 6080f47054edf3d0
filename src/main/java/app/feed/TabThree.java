/*
 * A data-free SearchResult case reached through its single INSTANCE.
 */
package app.feed;

public final class TabThree extends SearchResult {
    public static final TabThree INSTANCE = new TabThree();
}
