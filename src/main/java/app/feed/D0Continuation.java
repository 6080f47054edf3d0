/*
 * Holds the suspended state of FeedViewModel.flushPersistedWrites, including a RelayConnection
 * kept across suspension. Resuming stores the result and calls the method again with this object.
 */
package app.feed;

import app.relay.RelayConnection;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class D0Continuation extends ContinuationImpl {
    public RelayConnection L$0;
    public Object result;
    public int label;
    public final FeedViewModel this$0;

    public D0Continuation(FeedViewModel feedViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = feedViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so the method continues from the
        // stored label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.flushPersistedWrites(null, this);
    }
}
