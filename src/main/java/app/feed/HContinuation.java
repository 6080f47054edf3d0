/*
 * Saved coroutine state for VisibilityState.runStep, holding a signer, a relay pool, three generic
 * arguments, an id, an item collection and an index.
 */
package app.feed;

import app.relay.RelayPool;
import app.nostr2.Signer;

public final class HContinuation extends td.c_2 {
    public VisibilityState owner;
    public Signer signer;
    public RelayPool relay;
    public Object arg0;
    public Object arg1;
    public Object arg2;
    public String id;
    public od.h_2 items;
    public int index;
    public Object result;
    public int labelBits;
    public final VisibilityState self;

    public HContinuation(VisibilityState visibilityState, td.c_2 continuation) {
        super(continuation);
        this.self = visibilityState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // runStep takes nine inputs plus this continuation. On resume all nine are null, and the
        // sign bit of labelBits is set just before, so it has to pick up from the saved fields.
        this.labelBits |= Integer.MIN_VALUE;
        return VisibilityState.runStep(this.self, null, null, null, null, null, null, null, null, null, this);
    }
}
