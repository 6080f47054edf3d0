/*
 * Continuation for ActionCollector.emit with value and next fields beside it; resuming stores the
 * result, sets the sign bit of state and calls source.emit(null, this).
 */
package app.flow2;

import app.flow.ActionCollector;

public final class ReadJob extends td.c_2 {
    public final ActionCollector source;
    public Object value;
    public Collector next;
    public Object result;
    public int state;
    public ReadJob(final ActionCollector source, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
