/*
 * Continuation state for the static FeedViewModel.fetchEvents. It keeps the view model, a relay
 * pool, cursor and filter strings, and a ServiceWrapper sink across suspensions. Its step counter
 * is named state, and resuming calls fetchEvents with the host, six nulls and itself.
 */
package app.feed;

import app.media.bridge.ServiceWrapper;
import app.relay.RelayPool;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RelayFetchContinuation2 extends ContinuationImpl {
    public final FeedViewModel host;
    public FeedViewModel self;
    public RelayPool account;
    public String cursor;
    public String filter;
    public ServiceWrapper sink;

    public Object result;
    public int state;

    public RelayFetchContinuation2(FeedViewModel host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark this call as a resumption of the suspended function.
        this.state |= 0x80000000;
        return FeedViewModel.fetchEvents(host, null, null, null, null, null, null, this);
    }
}
