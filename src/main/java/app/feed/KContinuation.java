/*
 * Saved coroutine state for DmClient.resolveRelays.
 */
package app.feed;

import app.relay.RelayPool;

public final class KContinuation extends td.c_2 {
    public int labelBits;
    public RelayPool relay;
    public Object result;
    public DmClient owner;
    public final DmClient self;

    public KContinuation(DmClient dmClient, td.c_2 continuation) {
        super(continuation);
        this.self = dmClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // labelBits gets its sign bit before resolveRelays is re-entered with two nulls, leaving
        // the saved relay pool and owner to carry on from.
        this.labelBits |= Integer.MIN_VALUE;
        return this.self.resolveRelays(null, null, this);
    }
}
