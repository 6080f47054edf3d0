/*
 * Holds the URL, relay pool and event store of ChatService.relayFetch between suspensions;
 * invokeSuspend stores the resumed result, flags the resume in label's sign bit, and re-enters
 * relayFetch for owner2 with null arguments and this object.
 */
package app.feed;

import app.relay.RelayPool;
import app.repo.EventRepository2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RelayFetchContinuation extends ContinuationImpl {
    public ChatService owner;
    public String url;
    public RelayPool cache;
    public EventRepository2 eventStore;
    public Object result;
    public int label;
    public final ChatService owner2;

    public RelayFetchContinuation(ChatService owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return ChatService.relayFetch(this.owner2, null, null, null, null, this);
    }
}
