/*
 * Continuation for ActionCollector.collectFrom: on resume it stores the incoming value, sets the
 * sign bit of state and calls collectFrom(0, this) again, returning that call's result.
 */
package app.flow2;

import app.flow.ActionCollector;

public final class AwaitJob extends td.c_2 {
    public final ActionCollector holder;
    public Object value;
    public int state;
    public AwaitJob(final ActionCollector holder, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        this.state |= Integer.MIN_VALUE;
        return this.holder.collectFrom(0, this);
    }
}
