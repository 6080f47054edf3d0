/*
 * Continuation state for FeedViewModel4.fetchZapRelay. Along with the result and label, it keeps a
 * saved view model, a relay URL and a subscription id across suspensions. Resuming calls
 * fetchZapRelay with null and itself.
 */
package app.feed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThreadLoader extends ContinuationImpl {
    public final FeedViewModel4 host;
    public FeedViewModel4 self;
    public String relayUrl;
    public String subscriptionId;

    public Object result;
    public int label;

    public ThreadLoader(FeedViewModel4 host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark this call as a resumption of the suspended function.
        this.label |= 0x80000000;
        return host.fetchZapRelay(null, this);
    }
}
