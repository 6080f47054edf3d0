/*
 * Singleton NwcConnectionState with no fields, shared through INSTANCE.
 */
package app.feed;

public final class MentionsSort extends NwcConnectionState {
    public static final MentionsSort INSTANCE = new MentionsSort();
}
