/*
 * Continuation state for FeedViewModel4.subscribeInterests. Along with the result and label, it
 * keeps a saved view model and a relay URL across suspensions. Resuming calls subscribeInterests
 * with just itself.
 */
package app.feed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThreadSync extends ContinuationImpl {
    public final FeedViewModel4 host;
    public FeedViewModel4 self;
    public String relayUrl;

    public Object result;
    public int label;

    public ThreadSync(FeedViewModel4 host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark this call as a resumption of the suspended function.
        this.label |= 0x80000000;
        return host.subscribeInterests(this);
    }
}
