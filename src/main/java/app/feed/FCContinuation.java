/*
 * Saved coroutine state for RelayFeedLoader.refreshFeed, keeping an id set and a relay pool across
 * a suspension.
 */
package app.feed;

import java.util.LinkedHashSet;

import app.relay.RelayPool;

public final class FCContinuation extends td.c_2 {
    public LinkedHashSet ids;
    public int labelBits;
    public RelayPool relay;
    public Object result;
    public RelayFeedLoader owner;
    public final RelayFeedLoader self;

    public FCContinuation(RelayFeedLoader relayFeedLoader, td.c_2 continuation) {
        super(continuation);
        this.self = relayFeedLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // After labelBits is marked with the sign bit, refreshFeed is re-entered with null and
        // this object, so it resumes from the saved fields.
        this.labelBits |= Integer.MIN_VALUE;
        return RelayFeedLoader.refreshFeed(this.self, null, this);
    }
}
