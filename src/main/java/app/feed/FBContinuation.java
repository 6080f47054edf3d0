/*
 * Saved coroutine state for RelayFeedLoader.loadMore.
 */
package app.feed;

public final class FBContinuation extends td.c_2 {
    public int labelBits;
    public Object result;
    public RelayFeedLoader owner;
    public final RelayFeedLoader self;

    public FBContinuation(RelayFeedLoader relayFeedLoader, td.c_2 continuation) {
        super(continuation);
        this.self = relayFeedLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of labelBits and re-enters loadMore with null, so the resumed call
        // relies on the state saved with this object.
        this.labelBits |= Integer.MIN_VALUE;
        return RelayFeedLoader.loadMore(this.self, null, this);
    }
}
