/*
 * Saved coroutine state for VisibilityState.load, holding a Signer and a relay pool across a
 * suspension.
 */
package app.feed;

import java.util.List;

import app.nostr2.Signer;
import app.relay.RelayPool;

public final class GDContinuation extends td.c_2 {
    public Signer relayClient;
    public int labelBits;
    public RelayPool relay;
    public Object result;
    public VisibilityState owner;
    public final VisibilityState self;

    public GDContinuation(VisibilityState visibilityState, td.c_2 continuation) {
        super(continuation);
        this.self = visibilityState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With labelBits flagged by its sign bit, load is re-entered with six nulls and this
        // object, so it resumes from the fields here.
        this.labelBits |= Integer.MIN_VALUE;
        List list = VisibilityState.DEFAULT_ITEMS;
        return this.self.load(null, null, null, null, null, null, this);
    }
}
