/*
 * Continuation that, when resumed, stores the incoming result, sets the sign bit of label with
 * Integer.MIN_VALUE, and calls FilteringCollector.emit again with null and itself.
 */
package app.ui2;

import app.feed.FilteringCollector;

public final class ResultWrapperContinuation extends td.c_2 {
    public Object result;
    public int label;
    public final FilteringCollector this$0;

    public ResultWrapperContinuation(FilteringCollector filteringCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = filteringCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit((Object) null, this);
    }
}
