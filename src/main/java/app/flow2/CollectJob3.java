/*
 * Continuation for ActionCollector.emit: resuming saves the value, sets the sign bit of state and
 * calls holder.emit with a null value and this continuation.
 */
package app.flow2;

import app.flow.ActionCollector;

public final class CollectJob3 extends td.c_2 {
    public final ActionCollector holder;
    public Object value;
    public int state;
    public CollectJob3(final ActionCollector holder, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        this.state |= Integer.MIN_VALUE;
        return this.holder.emit(null, this);
    }
}
