/*
 * Saved coroutine state for DmSource.fetchEvents, keeping a key and a relay pool across a
 * suspension.
 */
package app.feed;

import app.relay.RelayPool;

public final class KKContinuation extends td.c_2 {
    public String key;
    public int labelBits;
    public RelayPool relay;
    public Object result;
    public final DmSource self;

    public KKContinuation(DmSource dmSource, td.c_2 continuation) {
        super(continuation);
        this.self = dmSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // fetchEvents is re-entered with five nulls once labelBits has its sign bit set, so it
        // resumes from the values kept here.
        this.labelBits |= Integer.MIN_VALUE;
        return this.self.fetchEvents(null, null, null, null, null, this);
    }
}
