/*
 * Holds the suspended state of MultiCollector.emit. On resumption it stores the result, sets the
 * sign bit of label to mark the re-entry, and calls emit again with a null value and this object.
 */
package app.feed;

import app.events.MultiCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MultiCollector this$0;

    public FlowContinuation(MultiCollector multiCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = multiCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
