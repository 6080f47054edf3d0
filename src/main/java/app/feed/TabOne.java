/*
 * A SearchResult case with no data and one shared INSTANCE.
 */
package app.feed;

public final class TabOne extends SearchResult {
    public static final TabOne INSTANCE = new TabOne();
}
