/*
 * Saved coroutine state for DmClient.getRelaysFor, keeping a relay URL and a pool across a
 * suspension.
 */
package app.feed;

import app.relay.RelayPool;

public final class KDRelayContinuation extends td.c_2 {
    public String relayUrl;
    public int labelBits;
    public RelayPool relay;
    public Object result;
    public DmClient owner;
    public final DmClient self;

    public KDRelayContinuation(DmClient dmClient, td.c_2 continuation) {
        super(continuation);
        this.self = dmClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // getRelaysFor takes this continuation in the middle, between two nulls, and is called
        // only after the sign bit of labelBits is set.
        this.labelBits |= Integer.MIN_VALUE;
        return this.self.getRelaysFor(null, this, null);
    }
}
