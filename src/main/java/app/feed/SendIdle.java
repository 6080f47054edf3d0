/*
 * A SendState case without data, shared through one INSTANCE.
 */
package app.feed;

public final class SendIdle extends SendState {
    public static final SendIdle INSTANCE = new SendIdle();
}
