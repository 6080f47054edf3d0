/*
 * A SearchResult case without fields, used through one INSTANCE.
 */
package app.feed;

public final class TabTwo extends SearchResult {
    public static final TabTwo INSTANCE = new TabTwo();
}
