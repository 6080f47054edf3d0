/*
 * Resumption state for MultiCollector.handleEvent, with fields for a client, a NostrEvent request
 * and an invoice text; each resume saves the result and re-enters handleEvent.
 */
package app.feed;

import app.events.MultiCollector;
import app.nostr2.NostrEvent;

public final class ReceiveInvoiceContinuation extends td.c_2 {
    public MultiCollector client;
    public NostrEvent request;
    public Object result;
    public String invoice;
    public final MultiCollector owner;
    public int label;

    public ReceiveInvoiceContinuation(MultiCollector $this, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.owner = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is ORed into label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleEvent(null, this);
    }
}
