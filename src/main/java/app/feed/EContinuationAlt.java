/*
 * Holds the suspended state of EventCollector.emit. On resumption it records the result, sets the
 * sign bit of label to mark the re-entry, and calls emit again with a null value and this object.
 */
package app.feed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EContinuationAlt extends ContinuationImpl {
    public Object result;
    public int label;
    public final EventCollector this$0;

    public EContinuationAlt(EventCollector eventCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = eventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
