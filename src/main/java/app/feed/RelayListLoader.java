/*
 * Continuation state for the static ThreadViewModel.subscribeReactions. Along with the result and
 * label, it keeps a relay pool, a list of URLs and the current URL across suspensions. Resuming
 * calls subscribeReactions with the host, three nulls and itself.
 */
package app.feed;

import app.relay.RelayPool;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RelayListLoader extends ContinuationImpl {
    public final ThreadViewModel host;
    public ThreadViewModel self;
    public RelayPool account;
    public List urls;
    public String url;

    public Object result;
    public int label;

    public RelayListLoader(ThreadViewModel host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark this call as a resumption of the suspended function.
        this.label |= 0x80000000;
        return ThreadViewModel.subscribeReactions(host, null, null, null, this);
    }
}
