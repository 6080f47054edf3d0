/*
 * Continuation for EventCollector.collect. On resume it saves the result, sets the sign bit of
 * label (2 becomes 0x80000002), and calls collect again with a null first argument and itself.
 */
package app.ui2;

import app.feed.EventCollector;

public final class ResultContinuation extends td.c_2 {
    public Object result;
    public int label;
    public final EventCollector collector;

    public ResultContinuation(EventCollector eventCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = eventCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, (kotlin.coroutines.Continuation) this);
    }
}
