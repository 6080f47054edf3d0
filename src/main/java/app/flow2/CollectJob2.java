/*
 * Continuation for NwcEventCollector.emit: resuming saves the value, sets the sign bit of state
 * and re-enters source.emit, passing null as the value and itself as the continuation.
 */
package app.flow2;

import app.events.NwcEventCollector;

public final class CollectJob2 extends td.c_2 {
    public final NwcEventCollector source;
    public Object value;
    public int state;
    public CollectJob2(final NwcEventCollector source, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        this.state |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
