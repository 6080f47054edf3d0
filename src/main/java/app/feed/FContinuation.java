/*
 * Saved coroutine state for RelayFeedLoader.collectIds; the pending id set and the relay pool
 * survive a suspension here.
 */
package app.feed;

import java.util.LinkedHashSet;

import app.relay.RelayPool;

public final class FContinuation extends td.c_2 {
    public RelayPool syncState;
    public LinkedHashSet pendingIds;
    public int labelBits;
    public Object result;
    public RelayFeedLoader owner;
    public final RelayFeedLoader self;

    public FContinuation(RelayFeedLoader relayFeedLoader, td.c_2 continuation) {
        super(continuation);
        this.self = relayFeedLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resume value is kept in result and the sign bit is set in labelBits before
        // collectIds is re-entered with null as its first argument.
        this.labelBits |= Integer.MIN_VALUE;
        return RelayFeedLoader.collectIds(this.self, null, this);
    }
}
