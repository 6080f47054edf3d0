/*
 * Continuation state for the static FeedViewModel4.flushPersistedWrites, which keeps an iterator
 * and a string across suspensions. Its step counter is label2 because label holds the string, and
 * resuming passes the host and itself back to flushPersistedWrites.
 */
package app.feed;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagedIterator extends ContinuationImpl {
    public final FeedViewModel4 host;
    public Iterator iterator;
    public String label;

    public Object result;
    public int label2;

    public PagedIterator(FeedViewModel4 host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark this call as a resumption of the suspended function.
        this.label2 |= 0x80000000;
        return FeedViewModel4.flushPersistedWrites(host, this);
    }
}
