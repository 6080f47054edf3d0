/*
 * A SendState case with no fields, used through its single INSTANCE.
 */
package app.feed;

public final class SendPending extends SendState {
    public static final SendPending INSTANCE = new SendPending();
}
